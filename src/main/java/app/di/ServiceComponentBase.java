package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import fragmentcontext.ContextFix;

import hiltinternal.GeneratedComponent;

/**
 * Service component; GlobalInjector lives here, which ApplicationBase.inject casts to.
 */
public abstract class ServiceComponentBase implements GlobalInjector, ContextFix.ServiceEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
