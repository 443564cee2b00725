package settings;

import com.braretia.braretia.ui.settings.SettingsFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Settings"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface SettingsInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
