/*
 * Declares the one call through which the fragment base hands a MediaPlayerFragment to injection.
 */
package app.mediaplayer.hilt;

import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment;

public interface MediaPlayerFragmentInjector {
  void injectFragment(MediaPlayerFragment mediaPlayerFragment);
}
