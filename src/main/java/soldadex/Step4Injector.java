package soldadex;

import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep4Fragment;

/**
 * Field injection entry point for SoldadexStep4Fragment.
 */
public interface Step4Injector {
  void injectStep4Fragment(SoldadexStep4Fragment soldadexStep4Fragment);
}
