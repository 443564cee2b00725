package login;

import com.braretia.braretia.ui.register.google_login.GoogleLoginFragment;
import com.braretia.braretia.ui.register.login.LoginFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Login"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface LoginInjector {
  void injectLoginFragment(LoginFragment loginFragment);
  void injectGoogleLoginFragment(GoogleLoginFragment googleLoginFragment);
}
