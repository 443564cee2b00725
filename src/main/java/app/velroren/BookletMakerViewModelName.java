/*
 * Returns a fixed class-name string, the value BookletMakerViewModelProvider checks and returns.
 */
package app.velroren;

public abstract class BookletMakerViewModelName {

    public static String viewModelClassName() {
        return "com.braretia.braretia.ui.velroren.BookletMakerViewModel";
    }
}
