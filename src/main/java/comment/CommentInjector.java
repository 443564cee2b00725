package comment;

import com.braretia.braretia.ui.comments_new.CommentFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Comment"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface CommentInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
