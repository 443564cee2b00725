package search;

/**
 * Listed by app.di.SingletonComponentBase; the screens whose class name contains "Search" have
 * their entry point declared once, in their own injector, fragment.FragmentInjector or
 * dialog.DialogInjector, so it declares nothing.
 */
public interface SearchInjector {
}
