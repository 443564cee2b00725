package result;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Result" in its name, so it
 * declares nothing.
 */
public interface ResultInjector {
}
