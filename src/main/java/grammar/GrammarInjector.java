package grammar;

import com.braretia.braretia.ui.categories.grammars.GrammarCategoryFragment;
import com.braretia.braretia.ui.grammars.all_grammars_list.PagingGrammarListFragment;
import com.braretia.braretia.ui.grammars.grammar_details.GrammarDetailsFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Grammar"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface GrammarInjector {
  void injectGrammarDetailsFragment(GrammarDetailsFragment grammarDetailsFragment);
  void injectPagingGrammarListFragment(PagingGrammarListFragment pagingGrammarListFragment);
  void injectGrammarCategoryFragment(GrammarCategoryFragment grammarCategoryFragment);
}
