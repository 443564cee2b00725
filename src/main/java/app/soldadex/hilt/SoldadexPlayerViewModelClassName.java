/*
 * Supplies the fully qualified name of the player view model class as a constant string.
 */
package app.soldadex.hilt;

public abstract class SoldadexPlayerViewModelClassName {
  public static String getViewModelClassName() {
    return "com.braretia.braretia.ui.film._soldadex_player.SoldaDexPlayerViewModel";
  }
}
