package main;

import com.braretia.braretia.ui.categories.main.CategoryMainFragment;
import com.braretia.braretia.ui.main.MainFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Main"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface MainInjector {
  void injectCategoryMainFragment(CategoryMainFragment categoryMainFragment);
  void injectMainFragment(MainFragment mainFragment);
}
