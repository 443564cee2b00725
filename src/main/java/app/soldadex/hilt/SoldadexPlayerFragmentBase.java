/*
 * Prepares SoldadexPlayerFragment for Hilt. Attaching records whether the getContext fix is
 * disabled and injects the fragment through SoldadexPlayerFragmentInjector, taken from a lazily
 * created FragmentComponentManager. getContext returns the wrapper and the cloned layout inflater
 * uses it, while Hilt's fragment factory wraps the superclass view model factory. Repeated attach
 * callbacks add no work, because componentContext and injected each leave their initial values
 * only once.
 */
package app.soldadex.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.film._soldadex_player.SoldadexPlayerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SoldadexPlayerFragment. It wraps the context and injects members once, on attach.
 */
public abstract class SoldadexPlayerFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SoldadexPlayerFragmentBase(int layoutId) {
    super(layoutId);
  }

  /**
   * Must follow super.onAttach, because both the wrapper and the flag are derived from
   * super.getContext(). After the first success, the null guard freezes them.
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
    // After detach, null is returned just as the platform does, unless the FragmentGetContextFix flag keeps the
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      // A fragment that has never attached also lands here, because disableGetContextFix only gets
      // its real value inside initializeComponentContext.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The first volatile read avoids locking once a manager exists. The second check inside the
    // lock keeps two racing threads from each creating one.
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
    if (!injected) {
      // Flipped before injecting so that even a re-entrant call skips. The cast to
      // SoldadexPlayerFragment throws if this instance is of another type.
      injected = true;
      ((SoldadexPlayerFragmentInjector) generatedComponent()).injectFragment((SoldadexPlayerFragment) UnsafeCasts.unsafeCast(this));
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
    // A kept wrapper must belong to this activity. A retained fragment reattached elsewhere fails
    // with the message rather than keep a wrapper of the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }
}
