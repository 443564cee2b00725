package widget;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Widget" in its name, so it
 * declares nothing.
 */
public interface WidgetInjector {
}
