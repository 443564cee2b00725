/*
 * Application base that builds the app-wide component from this application and injects the Global
 * subclass's fields at the start of onCreate, before the rest of Global's onCreate runs after its
 * super call.
 */
package app.di;

import android.app.Application;

import com.braretia.braretia.ui.Global;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class ApplicationBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager needs the component, and it builds AppComponent with a
   * module that wraps this application.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.builder()
            .setAppContextModule(new ApplicationContextModule(ApplicationBase.this))
            .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Once set, the flag makes any later call a no-op.
      injected = true;
      ((GlobalInjector) generatedComponent()).injectGlobal(UnsafeCasts.<Global>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
