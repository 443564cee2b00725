/*
 * Returns the fully qualified class name used as the view-model key.
 */
package ui.recognizer.hilt;

public abstract class TextRecognizerViewModelName {
    public static String viewModelName() {
        return "com.braretia.braretia.ui.text_recognizer.TextRecognizerViewmodel";
    }
}
