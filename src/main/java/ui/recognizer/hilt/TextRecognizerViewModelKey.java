package ui.recognizer.hilt;

import checks.NullChecks;

import inject.Factory;

public abstract class TextRecognizerViewModelKey implements Factory {

    /**
     * Wraps the fixed ViewModel name so it can be provided as an injected key.
     */
    public static String viewModelKey() {
        return (String) NullChecks.requireProvided(TextRecognizerViewModelName.viewModelName());
    }
}
