package ui.translator.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.helper_translator.HelperTranslatorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base of {@link HelperTranslatorFragment}: wraps the fragment's context and injects
 * the fragment when it is attached.
 */
public abstract class HelperTranslatorFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext and kept. onAttach(Activity) checks later attaches against it.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext() returns the wrapped context even after the base context has become
   * null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, so this flag limits injection to once.
   */
  public boolean injected = false;

  public HelperTranslatorFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection, the same order onAttach(Activity) uses.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get the context from
    // FragmentComponentManager.createContextWrapper instead of the original one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field lets the unlocked read see a fully built manager. The dedicated lock
    // keeps this instance's monitor out of it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    // This cast is only safe when this fragment is a HelperTranslatorFragment
    if (!injected) {
      // Set before injecting, so if inject throws, no later call retries.
      injected = true;
      ((HelperTranslatorFragmentInjector) generatedComponent()).inject(
          (HelperTranslatorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * When overriding, call super so that the fragment is injected.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A null componentContext means the first attach. Any later attach must bring the same
    // activity, or the state check throws.
    Preconditions.checkState(
        wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  private void ensureContext() {
    if (componentContext == null) {
      // Both values are taken from the base context at the first wrap and never refreshed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
