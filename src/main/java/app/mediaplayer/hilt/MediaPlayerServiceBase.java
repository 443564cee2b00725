/*
 * Gives MediaPlayerService Hilt member injection when it is created. onCreate asks a lazily built
 * ServiceComponentManager for its component, casts it to MediaPlayerServiceInjector and injects
 * the service before Service.onCreate runs. The injected flag limits this to one injection per
 * instance.
 */
package app.mediaplayer.hilt;

import android.app.Service;

import com.braretia.braretia.ui.player.media_player.MediaPlayerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MediaPlayerServiceBase extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final ServiceComponentManager componentManager() {
    // Double-checked under componentManagerLock. The volatile field makes a finished manager
    // visible to other threads without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MediaPlayerServiceInjector) generatedComponent()).injectService((MediaPlayerService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means a subclass's onCreate can use its injected fields
    // right after calling super.
    injectIfNecessary();
    super.onCreate();
  }
}
