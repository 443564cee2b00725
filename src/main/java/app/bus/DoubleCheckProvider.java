package app.bus;

import com.google.firebase.inject.Provider;

/**
 * Provider that asks its delegate only once, using double-checked locking, caches the
 * result and then drops the reference to the delegate.
 */
public class DoubleCheckProvider<T> implements Provider<T> {

    // Null can be a provided value, so a sentinel marks the uninitialized state
    public static final Object UNINITIALIZED = new Object();

    // Cleared once the value has been provided
    public volatile Provider<T> delegate;

    /**
     * Volatile so the unlocked first read in get() sees a fully published value.
     */
    public volatile Object instance = UNINITIALIZED;


    public DoubleCheckProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // First check without locking
        T providedValue = (T) instance;

        // Second check under the lock
        if (providedValue == UNINITIALIZED) {
            synchronized (this) {
                providedValue = (T) instance;
                if (providedValue == UNINITIALIZED) {

                    Provider<T> delegate = this.delegate;

                    // If the delegate throws, instance stays UNINITIALIZED and the delegate is
                    // kept, so the next call tries again.
                    providedValue = delegate.get();
                    // Publish the value first, then drop the delegate
                    instance = providedValue;
                    // Cleared only after instance is set, so any caller that still finds
                    // UNINITIALIZED also finds the delegate.
                    this.delegate = null;
                }
            }
        }
        return providedValue;
    }


}
