package views;

import com.braretia.braretia.ui.leitner.leitner_review.LeitnerReviewFragment;
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsFragment;
import com.braretia.braretia.ui.privacy_policy.WebviewPrivacyPolicyShow;
import com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletFragment;
import com.braretia.braretia.ui.zarinpal.webview.WebviewFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "View"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ViewInjector {
  void injectLeitnerReviewFragment(LeitnerReviewFragment leitnerReviewFragment);
  void injectWebviewFragment(WebviewFragment webviewFragment);
  void injectReadyToReviewItemsFragment(ReadyToReviewItemsFragment readyToReviewItemsFragment);
  void injectReviewAndMakeBookletFragment(ReviewAndMakeBookletFragment reviewAndMakeBookletFragment);
  void injectWebviewPrivacyPolicyShow(WebviewPrivacyPolicyShow webviewPrivacyPolicyShow);
}
