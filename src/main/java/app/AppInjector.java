package app;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "App" in its name, so it
 * declares nothing.
 */
public interface AppInjector {
}
