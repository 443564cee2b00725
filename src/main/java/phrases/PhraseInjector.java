package phrases;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Phrase" in its name, so it
 * declares nothing.
 */
public interface PhraseInjector {
}
