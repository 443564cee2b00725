package search;

import com.braretia.braretia.ui.categories.films_world.search.SearchFilmFragment;
import com.braretia.braretia.ui.categories.songs_world.search.SearchMusicAndLyricsFragment;
import com.braretia.braretia.ui.search_new.SearchNewFragment;
import com.braretia.braretia.ui.singer.list_singer.SearchListFragment;
import com.braretia.braretia.ui.solteria.dictionary.search.SearchWordNewFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Search"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface SearchInjector {
  void injectSearchWordNewFragment(SearchWordNewFragment searchWordNewFragment);
  void inject(SearchFilmFragment searchFilmFragment);
  void injectSearchNewFragment(SearchNewFragment searchNewFragment);
  void injectSearchListFragment(SearchListFragment searchListFragment);
  void injectSearchMusicAndLyricsFragment(SearchMusicAndLyricsFragment searchMusicAndLyricsFragment);
}
