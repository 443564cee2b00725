package audio;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Audio" in its name, so it
 * declares nothing.
 */
public interface AudioInjector {
}
