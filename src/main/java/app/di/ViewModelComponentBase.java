/*
 * Combines the service component marker with MediaPlayerServiceInjector, so that component can be
 * cast to it.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

import app.mediaplayer.hilt.MediaPlayerServiceInjector;

public abstract class ViewModelComponentBase implements MediaPlayerServiceInjector, ServiceComponent, GeneratedComponent {
}
