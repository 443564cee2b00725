package app.solteria.play_media_example;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.t_2;

import com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleBottomDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sf.b_2;
import sf.c_2;
import sf.d_2;

/**
 * Dialog base class that attaches a component context and injects the dialog on its first attach.
 */
public abstract class PlayMediaExampleHiltDialog extends t_2 implements b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper componentContext;
    public boolean hasHiltContext;
    public boolean injected;

    public PlayMediaExampleHiltDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Built once per instance; later attaches reuse the wrapper, which is why retained dialogs are
     * rejected below.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = nf.a_2.a(super.getContext());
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
        // Returns null before attach unless a Hilt context was recorded, matching the plain
        // Fragment's behaviour while detached.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component wrapper as their context, so they can reach the
        // dialog's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Double-checked locking; the volatile field makes the unsynchronised first read see a fully
     * built manager.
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
     * Guarded by the flag so the repeated onAttach overloads inject only once; the flag is set
     * before injecting.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            PlayMediaExampleInjector playMediaExampleInjector = (PlayMediaExampleInjector) e();
            // d_2.a(this) must yield the concrete dialog, or this cast throws ClassCastException.
            PlayMediaExampleBottomDialog playMediaExampleBottomDialog = (PlayMediaExampleBottomDialog) d_2.a(this);
            playMediaExampleInjector.inject(playMediaExampleBottomDialog);
        }
    }

    @Override
    public final Object e() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the component.
        return qf.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a second attach arrives from a different activity than the one the context
        // was first built for, including a different activity after a configuration change.
        c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
