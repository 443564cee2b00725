/*
 * Supplies a constant view model class name, which SharedViewModelProvider returns.
 */
package app.di;

public abstract class SharedViewModelNames {
  public static String className() {
    return "com.braretia.braretia.ui.SharedViewModel";
  }
}
