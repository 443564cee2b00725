/*
 * Supplies the fully qualified name of the media player view model class as a constant string.
 */
package app.mediaplayer.hilt;

public abstract class MediaPlayerViewModelClassName {
  public static String getViewModelClassName() {
    return "com.braretia.braretia.ui.player.media_player.MediaPlayerViewmodel";
  }
}
