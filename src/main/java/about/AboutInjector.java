package about;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "About" in its name, so it
 * declares nothing.
 */
public interface AboutInjector {
}
