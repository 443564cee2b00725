package showcase;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Showcase" in its name, so it
 * declares nothing.
 */
public interface ShowcaseInjector {
}
