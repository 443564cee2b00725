/*
 * Returns a fixed class-name string, the value MusicsPlayListViewModelProvider checks and returns.
 */
package app.playlist.playlist_musics;

public abstract class MusicsPlayListViewModelName {

    public static String viewModelClassName() {
        return "com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListViewModel";
    }
}
