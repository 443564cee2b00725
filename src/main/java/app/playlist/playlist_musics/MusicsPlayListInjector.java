/*
 * Declares the one call that injects a MusicsPlayListFragment's dependencies.
 */
package app.playlist.playlist_musics;

import com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListFragment;

public interface MusicsPlayListInjector {

    void inject(MusicsPlayListFragment musicsPlayListFragment);
}
