/*
 * Builds the navigation action from the film list to the film intro screen, carrying the film id
 * as a long under the argument key id_part.
 */
package com.braretia.braretia.ui.film.paginate_list_film.main_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

public class PaginateListFilmFragmentDirections private constructor() {
  private data class ActionPaginateListFilmFragmentToIntroduceFilmFragment(
    public val idPart: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paginateListFilmFragment_to_IntroduceFilmFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  public companion object {
    public fun actionToIntroduceFilm(id: Long): NavDirections = ActionPaginateListFilmFragmentToIntroduceFilmFragment(id)
  }
}
