package search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.x0_2;

import com.braretia.braretia.ui.categories.films_world.search.SearchFilmFragment;

import dagger.hilt.android.internal.managers.f_2;

import factories.ViewModelFactories;

import hilt.ComponentHolder;
import hilt.HiltPreconditions;
import hilt.UnsafeCasts;

import hiltfix.ContextFix;

/**
 * Hilt base of {@link SearchFilmFragment}: wraps the fragment's context and injects
 * the fragment when it is attached.
 */
public abstract class SearchFilmFragmentBase extends Fragment implements ComponentHolder {
  /**
   * Built once by ensureContext and kept. z0 checks later attaches against it.
   */
  public ContextWrapper componentContext;

  /**
   * When true, C() returns the wrapped context even after the base context has become null.
   */
  public boolean contextFixDisabled;

  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * A0 and z0 both call injectIfNeeded, so this flag limits injection to once.
   */
  public boolean injected = false;

  public SearchFilmFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void A0(Context context) {
    super.A0(context);
    // The context is wrapped before injection, the same order z0 uses.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public Context C() {
    if (super.C() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater M0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M0(savedInstanceState);
    // Views inflated through the returned inflater get the context from f_2.c instead of the
    // original one.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().e();
  }

  @Override
  public x0_2.b_2 g() {
    return ViewModelFactories.getFragmentFactory(this, super.g());
  }

  public final f_2 getComponentManager() {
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

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  public void injectIfNeeded() {
    // This cast is only safe when this fragment is a SearchFilmFragment
    if (!injected) {
      // Set before injecting, so if inject throws, no later call retries.
      injected = true;
      ((SearchFilmFragmentInjector) generatedComponent()).inject(
          (SearchFilmFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * When overriding, call super so that the fragment is injected.
   */
  @Override
  public void z0(Activity activity) {
    super.z0(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A null componentContext means the first attach. Any later attach must bring the same
    // activity, or the state check throws.
    HiltPreconditions.checkState(
        wrappedActivityContext == null || f_2.d(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  private void ensureContext() {
    if (componentContext == null) {
      // Both values are taken from the base context at the first wrap and never refreshed.
      componentContext = f_2.b(super.C(), this);
      contextFixDisabled = ContextFix.isDisabled(super.C());
    }
  }
}
