package service;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Service" in its name, so it
 * declares nothing.
 */
public interface ServiceInjector {
}
