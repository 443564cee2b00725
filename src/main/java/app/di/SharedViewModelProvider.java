package app.di;

import checks.Checks;

import viewmodelcontracts.ViewModelProviderContract;

public abstract class SharedViewModelProvider implements ViewModelProviderContract {
  public static String getViewModel() {
    // The name is passed through Checks.require before being returned.
    return Checks.require(SharedViewModelNames.className());
  }
}
