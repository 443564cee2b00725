/*
 * Attaches SoldadexStep2Fragment to a fragment component and injects it. Both onAttach overloads
 * call ensureContext and then inject. getContext and onGetLayoutInflater hand out wrappers from
 * FragmentComponentManager, so lookups through them reach this fragment's component, which is
 * created lazily under componentManagerLock.
 */
package soldadex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that wraps its context for the component graph and injects SoldadexStep2Fragment
 * once on attach.
 */
public abstract class Step2FragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the FragmentGetContextFix flag together with the wrapper. When it is true,
   * getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean usesFallbackContext;

  public Step2FragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) calls the deprecated onAttach(Activity) when an activity hosts
    // the fragment, so that overload may already have built the wrapper and injected. The null
    // check and the injected flag then make the calls below no-ops.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless a fallback context is in use.
    boolean isDetached = super.getContext() == null;
    // Example: after detach, super.getContext() is null. With the flag false this returns null, as
    // Fragment does; with it true, the kept wrapper is returned.
    if (isDetached && !usesFallbackContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager is set. The second read inside the lock
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to wrap
   * the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // This works only when the subclass is SoldadexStep2Fragment and the component implements
    // Step2Injector; otherwise it throws ClassCastException. The flag is set first, so a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((Step2Injector) generatedComponent()).injectStep2Fragment(UnsafeCasts.<SoldadexStep2Fragment>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the default Hilt view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the same activity.
    ContextWrapper wrapper = contextWrapper;
    // Example: a fragment retained across recreation attaches to a new activity B while the
    // wrapper still finds the old activity A, so this throws IllegalStateException. A first attach
    // passes because the wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
