package home;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Home" in its name, so it
 * declares nothing.
 */
public interface HomeInjector {
}
