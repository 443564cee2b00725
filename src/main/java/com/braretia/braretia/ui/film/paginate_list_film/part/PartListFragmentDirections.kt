/*
 * Builds the navigation action from the part list to the player. It packs a film id, a file
 * extension and a source URI string into an arguments Bundle under the keys info, suffix and
 * uri_string. The private constructor leaves the companion's actionToExoPlayer as the only way to
 * create it.
 */
package com.braretia.braretia.ui.film.paginate_list_film.part

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class PartListFragmentDirections private constructor() {
  private data class ActionPartListFragmentToExoPlayer(
    public val info: Long,
    public val suffix: String,
    public val uriString: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_partListFragment_to_exoPlayer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("info", this.info)
        result.putString("suffix", this.suffix)
        result.putString("uri_string", this.uriString)
        return result
      }
  }

  public companion object {
    public fun actionToExoPlayer(
      info: Long,
      suffix: String,
      uriString: String
    ): NavDirections = ActionPartListFragmentToExoPlayer(info, suffix, uriString)
  }
}
