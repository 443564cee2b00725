package selector;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Selector" in its name, so it
 * declares nothing.
 */
public interface SelectorInjector {
}
