/*
 * Declares the one call that injects a ShowTextFilmFragment's dependencies.
 */
package app.film.text_film;

import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment;

public interface TextFilmInjector {

    void inject(ShowTextFilmFragment showTextFilmFragment);
}
