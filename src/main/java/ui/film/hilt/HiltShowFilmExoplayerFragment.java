/*
 * Base for a fragment that Hilt injects. On attach it wraps the host context in a component-aware
 * ContextWrapper, then injects members into the concrete ShowFilmExoplayerFragment through a
 * ShowFilmExoplayerFragmentInjector obtained from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default view-model factory
 * is routed through Hilt's fragment factory. The wrapper and the manager are each created at most
 * once per instance, and injection runs at most once.
 */
package ui.film.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltShowFilmExoplayerFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    /**
     * Created on the first componentManager() call; volatile so the unlocked null check there sees
     * a fully published value.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a re-entrant inject during injection does nothing.
     */
    public boolean injected = false;

    /**
     * Passes the layout resource to Fragment, which inflates it as this fragment's view.
     */
    public HiltShowFilmExoplayerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // initContext never replaces an existing wrapper, so reattaching to a different activity
        // would keep the old one; checkState throws in that case instead.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Either overload may run first; initContext and inject ignore repeat calls, so calling
        // them again here has no further effect.
        super.onAttach(context);
        initContext();
        inject();
    }

    public ContextWrapper componentContext;
    /**
     * Records whether FragmentGetContextFix is disabled; when true, getContext returns the wrapper
     * even without a base context.
     */
    public boolean contextChecked;

    /**
     * Builds the wrapper only once; later calls, including after detach, keep the first one.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, when there is no base context yet, unless FragmentGetContextFix said
        // otherwise.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        // Reached with a base context or with contextChecked true; in the latter case the cached
        // wrapper is returned even after detach.
        initContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is null, and the inner
     * check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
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

    /**
     * The cast to ShowFilmExoplayerFragment is checked, so the concrete subclass must be that
     * fragment.
     */
    public void inject() {
        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            ((ShowFilmExoplayerFragmentInjector) generatedComponent())
                    .injectFragment(
                            (ShowFilmExoplayerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested without an explicit factory go
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
