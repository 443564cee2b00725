/*
 * Lets a component inject members into a TextRecognizerFragment instance.
 */
package ui.recognizer.hilt;

import com.braretia.braretia.ui.text_recognizer.TextRecognizerFragment;

public interface TextRecognizerFragmentInjector {
    void injectFragment(TextRecognizerFragment fragment);
}
