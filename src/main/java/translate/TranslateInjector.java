package translate;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Translate" in its name, so it
 * declares nothing.
 */
public interface TranslateInjector {
}
