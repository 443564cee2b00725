package ui.film.hilt;

import checks.NullChecks;

import inject.Factory;

public abstract class ShowFilmExoplayerViewModelKey implements Factory {

    /**
     * Wraps the fixed ViewModel name so it can be provided as an injected key.
     */
    public static String viewModelKey() {
        return (String) NullChecks.requireProvided(ShowFilmExoplayerViewModelName.viewModelName());
    }
}
