package word;

import com.braretia.braretia.ui.categories.learn_words.LearnWordsFragment;
import com.braretia.braretia.ui.slice_music_word.SliceMusicWordFragment;
import com.braretia.braretia.ui.solteria.WordIdiomSplitFragment;
import com.braretia.braretia.ui.solteria.dictionary.search.SearchWordNewFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Word"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface WordInjector {
  void injectWordIdiomSplitFragment(WordIdiomSplitFragment wordIdiomSplitFragment);
  void injectLearnWordsFragment(LearnWordsFragment learnWordsFragment);
  void injectSearchWordNewFragment(SearchWordNewFragment searchWordNewFragment);
  void injectSliceMusicWordFragment(SliceMusicWordFragment sliceMusicWordFragment);
}
