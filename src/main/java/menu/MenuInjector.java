package menu;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Menu" in its name, so it
 * declares nothing.
 */
public interface MenuInjector {
}
