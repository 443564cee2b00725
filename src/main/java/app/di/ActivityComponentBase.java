package app.di;

import components.ActivityComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltinternal.GeneratedComponent;

import viewmodelfactories.ViewModelFactories;

/**
 * Activity-scoped component; its interfaces are what callers may cast generatedComponent() to,
 * including MainActivityInjector.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, ActivityComponent, ViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
