package app.playlist.playlist_musics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MusicsPlayListViewModelProvider implements Provider {

    public static String resolveViewModelName() {
        // Passes the name through Preconditions.checkNotNullFromProvides before returning it; the cast assumes a String comes back.
        return (String) Preconditions.checkNotNullFromProvides(MusicsPlayListViewModelName.viewModelClassName());
    }
}
