package spell;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Spell" in its name, so it
 * declares nothing.
 */
public interface SpellInjector {
}
