package history;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "History" in its name, so it
 * declares nothing.
 */
public interface HistoryInjector {
}
