package promo;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Promo" in its name, so it
 * declares nothing.
 */
public interface PromoInjector {
}
