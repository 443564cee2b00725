package speech;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Speech" in its name, so it
 * declares nothing.
 */
public interface SpeechInjector {
}
