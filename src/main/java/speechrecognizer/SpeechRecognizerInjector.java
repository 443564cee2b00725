package speechrecognizer;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "SpeechRecognizer" in its name, so it
 * declares nothing.
 */
public interface SpeechRecognizerInjector {
}
