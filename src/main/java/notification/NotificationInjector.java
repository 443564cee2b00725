package notification;

import com.braretia.braretia.ui.inner_notification.InnerNotificationFragment;

/**
 * Member-injection entry points of the fragment component for the screens whose class name
 * contains "Notification"; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface NotificationInjector {
  void injectInnerNotificationFragment(InnerNotificationFragment innerNotificationFragment);
}
