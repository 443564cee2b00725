package detail;

import com.braretia.braretia.ui.grammars.grammar_details.GrammarDetailsFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Detail"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface DetailInjector {
  void injectGrammarDetailsFragment(GrammarDetailsFragment grammarDetailsFragment);
}
