package listfragment;

import com.braretia.braretia.ui.film.paginate_list_film.part.PartListFragment;
import com.braretia.braretia.ui.grammars.all_grammars_list.PagingGrammarListFragment;
import com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListFragment;
import com.braretia.braretia.ui.playlist.add_music.AddMusicToPlayListFragment;
import com.braretia.braretia.ui.playlist.list.PlayListFragment;
import com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListFragment;
import com.braretia.braretia.ui.singer.list_singer.SearchListFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "ListFragment"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ListFragmentInjector {
  void injectPagingGrammarListFragment(PagingGrammarListFragment pagingGrammarListFragment);
  void injectPlayListFragment(PlayListFragment playListFragment);
  void inject(MusicsPlayListFragment musicsPlayListFragment);
  void injectPartListFragment(PartListFragment partListFragment);
  void injectAddMusicToPlayListFragment(AddMusicToPlayListFragment addMusicToPlayListFragment);
  void injectSearchListFragment(SearchListFragment searchListFragment);
  void injectFragment(SelectPlayListFragment selectPlayListFragment);
}
