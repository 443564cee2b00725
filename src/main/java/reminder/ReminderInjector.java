package reminder;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Reminder" in its name, so it
 * declares nothing.
 */
public interface ReminderInjector {
}
