package scan;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Scan" in its name, so it
 * declares nothing.
 */
public interface ScanInjector {
}
