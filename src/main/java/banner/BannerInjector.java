package banner;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Banner" in its name, so it
 * declares nothing.
 */
public interface BannerInjector {
}
