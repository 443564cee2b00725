package signup;

/**
 * Listed by app.di.SingletonComponentBase; no screen of this app has "Signup" in its name, so it
 * declares nothing.
 */
public interface SignupInjector {
}
