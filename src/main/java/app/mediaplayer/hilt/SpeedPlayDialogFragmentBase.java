/*
 * Adds Hilt injection to SpeedPlayDialogFragment. The first attach wraps the host context with
 * FragmentComponentManager, then injects the fragment through the SpeedPlayDialogFragmentInjector
 * view of a lazily created component. The same wrapper backs getContext and the cloned layout
 * inflater, and default view models come from Hilt's fragment factory wrapped around the
 * superclass factory. Both attach overloads repeat the same guarded steps, so only the first one
 * has any effect.
 */
package app.mediaplayer.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.player.media_player.SpeedPlayDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SpeedPlayDialogFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SpeedPlayDialogFragmentBase(int layoutId) {
    super(layoutId);
  }

  /**
   * Guarded by componentContext being null, so the wrapper and the flag are captured from the
   * first attached context and never refreshed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless the FragmentGetContextFix flag keeps the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      // A fragment that was never attached still has the flag false, so it reaches this null
      // instead of building a wrapper around no context.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The copy of the inflater uses a context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking after the first creation, and the recheck inside the lock
    // keeps a race from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNecessary() {
    // Marked before the injector call so repeated attaches do nothing. Injection needs this object
    // to be a SpeedPlayDialogFragment, or the cast throws.
    if (!injected) {
      injected = true;
      ((SpeedPlayDialogFragmentInjector) generatedComponent()).injectFragment((SpeedPlayDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must resolve to this same activity. Otherwise the check
    // fails with the message instead of reusing a stale wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
