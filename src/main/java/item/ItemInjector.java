package item;

import com.braretia.braretia.ui.leitner.delete.QuestionDeleteLeitnerItemDialog;
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Item"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface ItemInjector {
  void injectReadyToReviewItemsFragment(ReadyToReviewItemsFragment readyToReviewItemsFragment);
  void injectQuestionDeleteLeitnerItemDialog(QuestionDeleteLeitnerItemDialog questionDeleteLeitnerItemDialog);
}
