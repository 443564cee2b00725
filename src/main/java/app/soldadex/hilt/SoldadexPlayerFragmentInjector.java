/*
 * Declares the one call the player fragment base uses to pass a SoldadexPlayerFragment to
 * injection.
 */
package app.soldadex.hilt;

import com.braretia.braretia.ui.film._soldadex_player.SoldadexPlayerFragment;

public interface SoldadexPlayerFragmentInjector {
  void injectFragment(SoldadexPlayerFragment soldadexPlayerFragment);
}
