package views;

import com.braretia.braretia.ui.privacy_policy.WebviewPrivacyPolicyShow;

/**
 * Member-injection entry point of the fragment component for WebviewPrivacyPolicyShow;
 * app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl implements it.
 */
public interface ViewInjector {
  /**
   * Sets the fragment's injected members, which stay unset until this is called.
   */
  void injectWebviewPrivacyPolicyShow(WebviewPrivacyPolicyShow webviewPrivacyPolicyShow);
}
