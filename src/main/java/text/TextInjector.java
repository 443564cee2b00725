package text;

import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment;
import com.braretia.braretia.ui.text.ShowTextFragment;
import com.braretia.braretia.ui.text_recognizer.TextRecognizerFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Text"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface TextInjector {
  void inject(ShowTextFilmFragment showTextFilmFragment);
  void injectShowTextFragment(ShowTextFragment showTextFragment);
  void injectFragment(TextRecognizerFragment textRecognizerFragment);
}
