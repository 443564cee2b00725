package nav;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Nav" in its name, so it
 * declares nothing.
 */
public interface NavInjector {
}
