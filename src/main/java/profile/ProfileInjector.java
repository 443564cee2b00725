package profile;

import com.braretia.braretia.ui.affiliate.add.AddProfileDialog;
import com.braretia.braretia.ui.profile.ProfileFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Profile"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ProfileInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
  void injectAddProfileDialog(AddProfileDialog addProfileDialog);
}
