package quiz;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Quiz" in its name, so it
 * declares nothing.
 */
public interface QuizInjector {
}
