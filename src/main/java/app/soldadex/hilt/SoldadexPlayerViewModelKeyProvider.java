package app.soldadex.hilt;

import tf.c_2;

public abstract class SoldadexPlayerViewModelKeyProvider implements yf.a_2 {
  public static String getViewModelKey() {
    // The key is the view model class name returned through c_2.c.
    return (String) c_2.c(SoldadexPlayerViewModelClassName.getViewModelClassName());
  }
}
