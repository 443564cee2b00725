package app.bus;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

/**
 * Thread-safe provider of a set whose elements come from a collection of providers.
 * The set is built on the first call to {@link #get()}; providers added afterwards
 * are resolved right away.
 */
public class SetProvider<TOutput> implements Provider<Set<TOutput>> {

    /**
     * Null until the first get(). Once set, pendingProviders is null and addProvider writes values
     * straight into this set.
     */
    public volatile Set<TOutput> materialized = null;
    public volatile Set<Object> pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public SetProvider(Collection<?> multibound) {
        pendingProviders.addAll(multibound);
    }

    public static <T> SetProvider<T> fromCollection(Collection<?> multibound) {
        // The collection must actually be a Set, or this cast throws ClassCastException.
        Set<Object> objects = (Set<Object>) multibound;
        SetProvider<T> setProvider = new SetProvider<>(objects);
        return setProvider;
    }

    /**
     * Puts the provider into the pending set while the set is not built yet, otherwise
     * puts its value directly into the built set.
     */
    public synchronized void addProvider(Provider<TOutput> provider) {
        Set targetSet;
        Object valueToPut;
        // This method holds the same lock as get() and materializeAll, so no provider is added to
        // the pending set after it has been drained.
        if (materialized == null) {
            targetSet = this.pendingProviders;
            valueToPut = provider;
        } else {
            targetSet = materialized;
            // After materialization the provider is resolved immediately, on the caller's thread.
            valueToPut = provider.get();
        }
        targetSet.add(valueToPut);
    }

    @Override
    public Set<TOutput> get() {
        if (materialized == null) {
            synchronized (this) {
                if (materialized == null) {
                    // materializeAll builds the set and publishes it only once it is complete.
                    materializeAll();
                }
            }
        }
        // The view is over the live set, so values added later by addProvider appear in it. Equal
        // values collapse to one.
        return Collections.unmodifiableSet(this.materialized);
    }

    public final synchronized void materializeAll() {
        Set<TOutput> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (Object contributor : this.pendingProviders) {
            set.add(((Provider<TOutput>) contributor).get());
        }
        materialized = set;
        this.pendingProviders = null;
    }
}
