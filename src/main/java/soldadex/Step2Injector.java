package soldadex;

import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep2Fragment;

/**
 * Field injection entry point for SoldadexStep2Fragment.
 */
public interface Step2Injector {
  void injectStep2Fragment(SoldadexStep2Fragment soldadexStep2Fragment);
}
