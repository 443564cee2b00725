/*
 * Lets a component inject members into a SelectPlayListFragment instance.
 */
package ui.playlist.hilt;

import com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListFragment;

public interface SelectPlayListFragmentInjector {
    void injectFragment(SelectPlayListFragment fragment);
}
