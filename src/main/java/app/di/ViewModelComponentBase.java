package app.di;

import components.ViewModelComponent;

import hiltinternal.GeneratedComponent;

import app.mediaplayer.hilt.MediaPlayerServiceInjector;

/**
 * View-model-scoped component; it also exposes MediaPlayerServiceInjector.
 */
public abstract class ViewModelComponentBase implements MediaPlayerServiceInjector, ViewModelComponent, GeneratedComponent {
}
