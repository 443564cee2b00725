package introduce_film;

/**
 * Hilt view-model key read by app.di.AppComponent: the fully qualified class name of the view model,
 * the same string as its entry in the view-model map.
 */
public abstract class IntroduceFilmViewmodelKey {
  public static String viewModelKey() {
    // Change this string whenever the view model class is renamed or moved.
    return "com.braretia.braretia.ui.film.introduce_film.IntroduceFilmViewmodel";
  }
}
