package soldadex;

import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep3Fragment;

/**
 * Field injection entry point for SoldadexStep3Fragment.
 */
public interface Step3Injector {
  void injectStep3Fragment(SoldadexStep3Fragment soldadexStep3Fragment);
}
