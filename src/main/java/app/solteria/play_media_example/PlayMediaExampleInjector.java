/*
 * Declares the one call that injects dependencies into a PlayMediaExampleBottomDialog.
 */
package app.solteria.play_media_example;

import com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleBottomDialog;

public interface PlayMediaExampleInjector {

    void inject(PlayMediaExampleBottomDialog playMediaExampleBottomDialog);
}
