/*
 * Turns the SearchViewModel class name into its view-model key, after a not-null check.
 */
package search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class SearchViewModelKey implements Factory {
  public static String viewModelKey() {
    // The check passes a constant, so it returns it unchanged.
    return Preconditions.checkNotNullFromProvides(SearchViewModelClassName.className());
  }
}
