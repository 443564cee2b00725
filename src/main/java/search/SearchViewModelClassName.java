/*
 * Supplies the SearchViewModel's fully qualified class name as a plain string.
 */
package search;

public abstract class SearchViewModelClassName {
  public static String className() {
    return "com.braretia.braretia.ui.categories.films_world.search.SearchViewModel";
  }
}
