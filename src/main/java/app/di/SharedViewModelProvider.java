package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class SharedViewModelProvider implements Factory {
  public static String getViewModel() {
    // The name is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(SharedViewModelNames.className());
  }
}
