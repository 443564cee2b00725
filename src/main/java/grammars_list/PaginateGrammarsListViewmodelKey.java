package grammars_list;

/**
 * Hilt view-model key read by app.di.AppComponent: the fully qualified class name of the view model,
 * the same string as its entry in the view-model map.
 */
public abstract class PaginateGrammarsListViewmodelKey {
  public static String viewModelKey() {
    // Change this string whenever the view model class is renamed or moved, too.
    return "com.braretia.braretia.ui.grammars.all_grammars_list.PaginateGrammarsListViewmodel";
  }
}
