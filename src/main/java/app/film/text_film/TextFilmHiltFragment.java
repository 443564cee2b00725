/*
 * Base fragment that adds Hilt injection to ShowTextFilmFragment, which must be the runtime type
 * of this object. On attach it builds a context wrapper once, then gets the generated component
 * from a lazily created FragmentComponentManager, casts it to TextFilmInjector and injects the
 * concrete fragment a single time. getContext and the layout inflater hand out wrapped contexts,
 * and the default view model factory is routed through Hilt.
 */
package app.film.text_film;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TextFilmHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned only under componentManagerLock; volatile so a thread that reads it as non-null
     * without locking also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the platform context becomes null.
     */
    public boolean hasHiltContext;
    public boolean injected;

    public TextFilmHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null comes back only when the platform context is null and the flag is false; otherwise
        // the cached wrapper is returned, built first if absent.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so that views inflated for this fragment get a
        // context tied to its component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null test inside the lock keeps two racing threads from each creating
                // a manager.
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

    public void inject() {
        if (!injected) {
            // Set before injecting, so the call made by the other onAttach overload, or any later
            // call, does nothing; if injection throws, it is not retried.
            injected = true;
            TextFilmInjector textFilmInjector = (TextFilmInjector) generatedComponent();
            // UnsafeCasts.unsafeCast(this) must yield the concrete fragment, or this cast throws
            // ClassCastException.
            ShowTextFilmFragment showTextFilmFragment = (ShowTextFilmFragment) UnsafeCasts.unsafeCast(this);
            textFilmInjector.inject(showTextFilmFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, a later attach must come from the same activity that wrapper
        // belongs to; otherwise the check fails with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
