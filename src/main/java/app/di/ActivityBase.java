/*
 * Base activity that builds an activity-scoped component and injects its fields once a context
 * exists. The constructor registers a context-available listener that calls inject. inject casts
 * the generated component to MainActivityInjector and this to MainActivity, so a subclass other
 * than MainActivity makes the cast throw. The component manager is created lazily under the lock
 * below, and view models are created through Hilt's activity factory.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lazy creation in componentManager publishes a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager(); it is final so every thread
   * synchronizes on the same object.
   */
  public final Object componentManagerLock = new Object();

  public ActivityBase() {
    // Injection cannot run here because the activity has no context yet, so the listener defers
    // it.
    registerActivityInjector();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested call does not inject twice, and a failed
      // injection is not retried.
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  public boolean injected = false;

  public final void registerActivityInjector() {

    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          ActivityBase.this.inject();
        }
      });

  }
}
