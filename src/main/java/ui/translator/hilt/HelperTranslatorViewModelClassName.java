/*
 * Supplies the HelperTranslatorViewModel's fully qualified class name as a plain string.
 */
package ui.translator.hilt;

public abstract class HelperTranslatorViewModelClassName {
  public static String className() {
    return "com.braretia.braretia.ui.helper_translator.HelperTranslatorViewModel";
  }
}
