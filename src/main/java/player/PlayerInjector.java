package player;

import com.braretia.braretia.ui.film._soldadex_player.SoldadexPlayerFragment;
import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerFragment;
import com.braretia.braretia.ui.film.film_shadowing_player.ShadowingFilmPlayerFragment;
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment;
import com.braretia.braretia.ui.player.podcast_player.PodcastPlayerFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Player"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface PlayerInjector {
  void injectPodcastPlayerFragment(PodcastPlayerFragment podcastPlayerFragment);
  void injectFragment(SoldadexPlayerFragment soldadexPlayerFragment);
  void injectShadowingFilmPlayerFragment(ShadowingFilmPlayerFragment shadowingFilmPlayerFragment);
  void injectFragment(MediaPlayerFragment mediaPlayerFragment);
  void injectFragment(ShowFilmExoplayerFragment showFilmExoplayerFragment);
}
