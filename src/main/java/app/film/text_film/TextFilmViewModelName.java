/*
 * Returns a fixed class-name string, the value TextFilmViewModelProvider checks and returns.
 */
package app.film.text_film;

public abstract class TextFilmViewModelName {

    public static String viewModelClassName() {
        return "com.braretia.braretia.ui.film.text_film.ShowTextFilmViewmodel";
    }
}
