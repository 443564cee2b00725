package onboarding;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Onboarding" in its name, so it
 * declares nothing.
 */
public interface OnboardingInjector {
}
