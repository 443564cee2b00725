/*
 * Returns a fixed class-name string, the value PlayMediaExampleViewModelProvider checks and
 * returns.
 */
package app.solteria.play_media_example;

public abstract class PlayMediaExampleViewModelName {

    public static String viewModelClassName() {
        return "com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleViewModel";
    }
}
