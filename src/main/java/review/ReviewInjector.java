package review;

import com.braretia.braretia.ui.leitner.leitner_review.LeitnerReviewFragment;
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsFragment;
import com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Review"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ReviewInjector {
  void injectLeitnerReviewFragment(LeitnerReviewFragment leitnerReviewFragment);
  void injectReadyToReviewItemsFragment(ReadyToReviewItemsFragment readyToReviewItemsFragment);
  void injectReviewAndMakeBookletFragment(ReviewAndMakeBookletFragment reviewAndMakeBookletFragment);
}
