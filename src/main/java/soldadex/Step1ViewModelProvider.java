package soldadex;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class Step1ViewModelProvider implements Factory {
  public static String getViewModel() {
    // The name is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(Step1ViewModelNames.className());
  }
}
