package activity;

import com.braretia.braretia.ui.zarinpal.ZarinpalActivity;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Activity"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ActivityInjector {
  /**
   * Member-injection entry point: fills the injected fields of an already created
   * ZarinpalActivity.
   */
  void injectZarinpalActivity(ZarinpalActivity zarinpalActivity);
}
