/*
 * Returns the fully qualified class name used as the view-model key.
 */
package ui.playlist.hilt;

public abstract class SelectPlayListViewModelName {
    public static String viewModelName() {
        return "com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListViewmodel";
    }
}
