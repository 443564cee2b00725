package app.solteria.play_media_example;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PlayMediaExampleViewModelProvider implements Provider {

    public static String resolveViewModelName() {
        // Passes the name through Preconditions.checkNotNullFromProvides before returning it; the cast assumes a String comes back.
        return (String) Preconditions.checkNotNullFromProvides(PlayMediaExampleViewModelName.viewModelClassName());
    }
}
