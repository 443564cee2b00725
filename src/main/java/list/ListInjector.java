package list;

import com.braretia.braretia.ui.film.paginate_list_film.main_list.PaginateListFilmFragment;
import com.braretia.braretia.ui.film.paginate_list_film.part.PartListFragment;
import com.braretia.braretia.ui.grammars.all_grammars_list.PagingGrammarListFragment;
import com.braretia.braretia.ui.leitner.leitner_items.PaginateListLeitnerFragment;
import com.braretia.braretia.ui.paginate_list_music.PaginateListMusicFragment;
import com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListFragment;
import com.braretia.braretia.ui.playlist.add.AddPlayListDialog;
import com.braretia.braretia.ui.playlist.add_music.AddMusicToPlayListFragment;
import com.braretia.braretia.ui.playlist.delete.QuestionDeletePlayListDialog;
import com.braretia.braretia.ui.playlist.list.PlayListFragment;
import com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListFragment;
import com.braretia.braretia.ui.singer.ListSingerFragment;
import com.braretia.braretia.ui.singer.list_singer.SearchListFragment;
import com.braretia.braretia.ui.sum_musics.ListSumMusicsFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "List"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ListInjector {
  void injectPaginateListLeitnerFragment(PaginateListLeitnerFragment paginateListLeitnerFragment);
  void injectPagingGrammarListFragment(PagingGrammarListFragment pagingGrammarListFragment);
  void injectPlayListFragment(PlayListFragment playListFragment);
  void inject(MusicsPlayListFragment musicsPlayListFragment);
  void injectPartListFragment(PartListFragment partListFragment);
  void injectPaginateListMusicFragment(PaginateListMusicFragment paginateListMusicFragment);
  void injectListSumMusicsFragment(ListSumMusicsFragment listSumMusicsFragment);
  void injectPaginateListFilmFragment(PaginateListFilmFragment paginateListFilmFragment);
  void injectQuestionDeletePlayListDialog(QuestionDeletePlayListDialog questionDeletePlayListDialog);
  void injectListSingerFragment(ListSingerFragment listSingerFragment);
  void injectAddMusicToPlayListFragment(AddMusicToPlayListFragment addMusicToPlayListFragment);
  void injectSearchListFragment(SearchListFragment searchListFragment);
  void injectAddPlayListDialog(AddPlayListDialog addPlayListDialog);
  void injectFragment(SelectPlayListFragment selectPlayListFragment);
}
