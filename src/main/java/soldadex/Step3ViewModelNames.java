/*
 * Supplies the SoldadexStep3Viewmodel class name as a constant string, which
 * Step3ViewModelProvider returns.
 */
package soldadex;

public abstract class Step3ViewModelNames {
  public static String className() {
    return "com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep3Viewmodel";
  }
}
