/*
 * Declares the single method that sets a MainActivity's injected fields; ActivityBase calls it.
 */
package app.di;

import com.braretia.braretia.ui.MainActivity;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
