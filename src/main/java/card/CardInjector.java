package card;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Card" in its name, so it
 * declares nothing.
 */
public interface CardInjector {
}
