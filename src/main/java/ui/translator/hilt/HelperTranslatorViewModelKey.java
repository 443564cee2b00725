package ui.translator.hilt;

import modules.ViewModelKeyModule;

import provides.ProvidesChecks;

public abstract class HelperTranslatorViewModelKey implements ViewModelKeyModule {
  public static String key() {
    // The key is the view model's class name, checked not null.
    return ProvidesChecks.checkNotNull(HelperTranslatorViewModelClassName.className());
  }
}
