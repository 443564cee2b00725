package lesson;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Lesson" in its name, so it
 * declares nothing.
 */
public interface LessonInjector {
}
