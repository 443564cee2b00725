/*
 * Supplies a constant view model class name, which MainActivityViewModelProvider returns.
 */
package app.di;

public abstract class MainActivityViewModelNames {
  public static String className() {
    return "com.braretia.braretia.ui.MainActivityViewModel";
  }
}
