package tutorial;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Tutorial" in its name, so it
 * declares nothing.
 */
public interface TutorialInjector {
}
