package phrases;

import com.braretia.braretia.ui.solteria.WordIdiomSplitFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Idiom"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface IdiomInjector {
  void injectWordIdiomSplitFragment(WordIdiomSplitFragment wordIdiomSplitFragment);
}
