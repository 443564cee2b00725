package wordlist;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "WordList" in its name, so it
 * declares nothing.
 */
public interface WordListInjector {
}
