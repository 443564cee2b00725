package showtext;

import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment;
import com.braretia.braretia.ui.text.ShowTextFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "ShowText"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ShowTextInjector {
  void inject(ShowTextFilmFragment showTextFilmFragment);
  void injectShowTextFragment(ShowTextFragment showTextFragment);
}
