/*
 * Lets a component inject members into a ShowFilmExoplayerFragment instance.
 */
package ui.film.hilt;

import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerFragment;

public interface ShowFilmExoplayerFragmentInjector {
    void injectFragment(ShowFilmExoplayerFragment fragment);
}
