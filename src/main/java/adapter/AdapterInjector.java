package adapter;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Adapter" in its name, so it
 * declares nothing.
 */
public interface AdapterInjector {
}
