package app.velroren;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookletMakerViewModelProvider implements Provider {

    public static String resolveViewModelName() {
        // Passes the name through Preconditions.checkNotNullFromProvides before returning it; the cast assumes a String comes back.
        return (String) Preconditions.checkNotNullFromProvides(BookletMakerViewModelName.viewModelClassName());
    }
}
