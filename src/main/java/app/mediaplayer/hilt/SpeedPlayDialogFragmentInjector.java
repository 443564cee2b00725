/*
 * Declares the one call the dialog fragment base uses to pass a SpeedPlayDialogFragment to
 * injection.
 */
package app.mediaplayer.hilt;

import com.braretia.braretia.ui.player.media_player.SpeedPlayDialogFragment;

public interface SpeedPlayDialogFragmentInjector {
  void injectFragment(SpeedPlayDialogFragment speedPlayDialogFragment);
}
