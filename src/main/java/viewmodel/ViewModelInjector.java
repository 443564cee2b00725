package viewmodel;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "ViewModel" in its name, so it
 * declares nothing.
 */
public interface ViewModelInjector {
}
