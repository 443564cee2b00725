package chat;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Chat" in its name, so it
 * declares nothing.
 */
public interface ChatInjector {
}
