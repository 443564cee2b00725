package game;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Game" in its name, so it
 * declares nothing.
 */
public interface GameInjector {
}
