package app.soldadex.hilt;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SoldadexPlayerViewModelKeyProvider implements Provider {
  public static String getViewModelKey() {
    // The key is the view model class name returned through Preconditions.checkNotNullFromProvides.
    return (String) Preconditions.checkNotNullFromProvides(SoldadexPlayerViewModelClassName.getViewModelClassName());
  }
}
