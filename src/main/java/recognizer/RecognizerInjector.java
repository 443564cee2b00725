package recognizer;

import com.braretia.braretia.ui.text_recognizer.TextRecognizerFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Recognizer"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface RecognizerInjector {
  void injectFragment(TextRecognizerFragment textRecognizerFragment);
}
