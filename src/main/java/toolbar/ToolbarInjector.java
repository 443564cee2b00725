package toolbar;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Toolbar" in its name, so it
 * declares nothing.
 */
public interface ToolbarInjector {
}
