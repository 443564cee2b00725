package app.di;

import components.ViewComponent;

import hiltinternal.GeneratedComponent;

import viewmodelfactories.ViewEntryPoints;

/**
 * View-scoped component exposing the view entry point.
 */
public abstract class ViewComponentBase implements ViewComponent, ViewEntryPoints.ViewEntryPoint, GeneratedComponent {
}
