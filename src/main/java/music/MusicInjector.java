package music;

import com.braretia.braretia.ui.categories.songs_world.search.SearchMusicAndLyricsFragment;
import com.braretia.braretia.ui.order_music.OrderMusicFragment;
import com.braretia.braretia.ui.paginate_list_music.PaginateListMusicFragment;
import com.braretia.braretia.ui.playlist.add_music.AddMusicToPlayListFragment;
import com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListFragment;
import com.braretia.braretia.ui.slice_music_word.SliceMusicWordFragment;
import com.braretia.braretia.ui.sum_musics.ListSumMusicsFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Music"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface MusicInjector {
  void inject(MusicsPlayListFragment musicsPlayListFragment);
  void injectPaginateListMusicFragment(PaginateListMusicFragment paginateListMusicFragment);
  void injectListSumMusicsFragment(ListSumMusicsFragment listSumMusicsFragment);
  void injectAddMusicToPlayListFragment(AddMusicToPlayListFragment addMusicToPlayListFragment);
  void injectOrderMusicFragment(OrderMusicFragment orderMusicFragment);
  void injectSearchMusicAndLyricsFragment(SearchMusicAndLyricsFragment searchMusicAndLyricsFragment);
  void injectSliceMusicWordFragment(SliceMusicWordFragment sliceMusicWordFragment);
}
