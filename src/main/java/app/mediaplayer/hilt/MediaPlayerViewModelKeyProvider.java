package app.mediaplayer.hilt;

import tf.c_2;

public abstract class MediaPlayerViewModelKeyProvider implements yf.a_2 {
  public static String getViewModelKey() {
    // Returns MediaPlayerViewmodel's class name, spelled as given, as the Hilt key.
    return (String) c_2.c(MediaPlayerViewModelClassName.getViewModelClassName());
  }
}
