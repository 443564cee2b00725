/*
 * Supplies the view-model key as the name from ShowFilmExoplayerViewModelName, rejecting null
 * through checkNotNullFromProvides.
 */
package ui.film.hilt;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ShowFilmExoplayerViewModelKey implements Factory {

    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(ShowFilmExoplayerViewModelName.viewModelName());
    }
}
