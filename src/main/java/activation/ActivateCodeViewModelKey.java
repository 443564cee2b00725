package activation;

import modules.ViewModelKeyModule;

import provides.ProvidesChecks;

public abstract class ActivateCodeViewModelKey implements ViewModelKeyModule {
  public static String key() {
    // The key is the view model's class name, checked not null.
    return ProvidesChecks.checkNotNull(ActivateCodeViewModelClassName.className());
  }
}
