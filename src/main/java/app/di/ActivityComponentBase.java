/*
 * Fixes the interfaces the activity-level component must implement: MainActivityInjector, the
 * activity component marker, and the entry points for the activity view model factory and fragment
 * component builders.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ActivityComponentBase implements MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
