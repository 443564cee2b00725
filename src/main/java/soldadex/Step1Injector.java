package soldadex;

import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep1Fragment;

/**
 * Field injection entry point for SoldadexStep1Fragment.
 */
public interface Step1Injector {
  void injectStep1Fragment(SoldadexStep1Fragment soldadexStep1Fragment);
}
