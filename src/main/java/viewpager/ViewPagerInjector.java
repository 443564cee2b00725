package viewpager;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "ViewPager" in its name, so it
 * declares nothing.
 */
public interface ViewPagerInjector {
}
