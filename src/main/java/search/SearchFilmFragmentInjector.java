/*
 * Declares the single injection call that the generated component exposes for SearchFilmFragment.
 */
package search;

import com.braretia.braretia.ui.categories.films_world.search.SearchFilmFragment;

public interface SearchFilmFragmentInjector {
  void inject(SearchFilmFragment searchFilmFragment);
}
