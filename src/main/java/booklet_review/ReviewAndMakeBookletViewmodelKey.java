package booklet_review;

/**
 * Hilt view-model key read by app.di.AppComponent: the fully qualified class name of the view model,
 * the same string as its entry in the view-model map.
 */
public abstract class ReviewAndMakeBookletViewmodelKey {
  /**
   * Moving or renaming the view model class means changing this string too.
   */
  public static String viewModelKey() {
    return "com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletViewmodel";
  }
}
