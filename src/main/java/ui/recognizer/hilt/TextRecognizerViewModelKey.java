/*
 * Supplies the view-model key as the name from TextRecognizerViewModelName, rejecting null through
 * checkNotNullFromProvides.
 */
package ui.recognizer.hilt;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class TextRecognizerViewModelKey implements Factory {

    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(TextRecognizerViewModelName.viewModelName());
    }
}
