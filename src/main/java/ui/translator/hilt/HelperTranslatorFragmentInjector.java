/*
 * Declares the single injection call that the generated component exposes for
 * HelperTranslatorFragment.
 */
package ui.translator.hilt;

import com.braretia.braretia.ui.helper_translator.HelperTranslatorFragment;

public interface HelperTranslatorFragmentInjector {
  void inject(HelperTranslatorFragment helperTranslatorFragment);
}
