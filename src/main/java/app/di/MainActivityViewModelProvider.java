package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class MainActivityViewModelProvider implements Factory {
  public static String getViewModel() {
    // The name is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(MainActivityViewModelNames.className());
  }
}
