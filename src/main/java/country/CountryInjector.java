package country;

import com.braretia.braretia.ui.countries.CountryFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Country"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface CountryInjector {
  void injectCountryFragment(CountryFragment countryFragment);
}
