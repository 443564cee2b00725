package film;

import com.braretia.braretia.ui.categories.films_world.FilmsWorldFragment;
import com.braretia.braretia.ui.categories.films_world.search.SearchFilmFragment;
import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerFragment;
import com.braretia.braretia.ui.film.film_shadowing_player.ShadowingFilmPlayerFragment;
import com.braretia.braretia.ui.film.introduce_film.IntroduceFilmFragment;
import com.braretia.braretia.ui.film.paginate_list_film.main_list.PaginateListFilmFragment;
import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Film"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface FilmInjector {
  void inject(ShowTextFilmFragment showTextFilmFragment);
  void injectPaginateListFilmFragment(PaginateListFilmFragment paginateListFilmFragment);
  void inject(SearchFilmFragment searchFilmFragment);
  void injectFilmsWorldFragment(FilmsWorldFragment filmsWorldFragment);
  void injectShadowingFilmPlayerFragment(ShadowingFilmPlayerFragment shadowingFilmPlayerFragment);
  void injectIntroduceFilmFragment(IntroduceFilmFragment introduceFilmFragment);
  void injectFragment(ShowFilmExoplayerFragment showFilmExoplayerFragment);
}
