/*
 * Returns the fully qualified class name used as the view-model key.
 */
package ui.film.hilt;

public abstract class ShowFilmExoplayerViewModelName {
    public static String viewModelName() {
        return "com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerViewModel";
    }
}
