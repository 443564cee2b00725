package premium;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Premium" in its name, so it
 * declares nothing.
 */
public interface PremiumInjector {
}
