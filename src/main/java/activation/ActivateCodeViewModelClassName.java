/*
 * Supplies the ActivateCodeViewModel's fully qualified class name as a plain string.
 */
package activation;

public abstract class ActivateCodeViewModelClassName {
  public static String className() {
    return "com.braretia.braretia.ui.register.activate_code.ActivateCodeViewModel";
  }
}
