package soldadex;

import checks.Checks;

import viewmodelcontracts.ViewModelProviderContract;

public abstract class Step2ViewModelProvider implements ViewModelProviderContract {
  public static String getViewModel() {
    // The name is passed through Checks.require before being returned.
    return Checks.require(Step2ViewModelNames.className());
  }
}
