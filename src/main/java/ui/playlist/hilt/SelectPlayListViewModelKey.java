package ui.playlist.hilt;

import checks.NullChecks;

import inject.Factory;

public abstract class SelectPlayListViewModelKey implements Factory {

    /**
     * Wraps the fixed ViewModel name so it can be provided as an injected key.
     */
    public static String viewModelKey() {
        return (String) NullChecks.requireProvided(SelectPlayListViewModelName.viewModelName());
    }
}
