/*
 * Declares the single method that sets a Global instance's injected fields; ApplicationBase calls
 * it.
 */
package app.di;

import com.braretia.braretia.ui.Global;

public interface GlobalInjector {
  void injectGlobal(Global global);
}
