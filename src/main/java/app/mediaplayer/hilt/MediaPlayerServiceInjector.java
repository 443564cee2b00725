/*
 * Declares the single call through which the service base hands a MediaPlayerService to injection.
 */
package app.mediaplayer.hilt;

import com.braretia.braretia.ui.player.media_player.MediaPlayerService;

public interface MediaPlayerServiceInjector {
  void injectService(MediaPlayerService mediaPlayerService);
}
