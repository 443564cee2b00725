package store;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Store" in its name, so it
 * declares nothing.
 */
public interface StoreInjector {
}
