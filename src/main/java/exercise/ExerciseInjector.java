package exercise;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Exercise" in its name, so it
 * declares nothing.
 */
public interface ExerciseInjector {
}
