/*
 * Declares the single injection call that the generated component exposes for
 * ActivateCodeFragment.
 */
package activation;

import com.braretia.braretia.ui.register.activate_code.ActivateCodeFragment;

public interface ActivateCodeFragmentInjector {
  void inject(ActivateCodeFragment activateCodeFragment);
}
