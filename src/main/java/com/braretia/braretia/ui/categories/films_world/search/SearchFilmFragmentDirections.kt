/*
 * Builds the two navigation requests that leave the search screen, each carrying the chosen item's
 * id as a Long under the id_part key. The companion functions wrap that id in the matching class
 * and return it as NavDirections for findNavController().navigate.
 */
package com.braretia.braretia.ui.categories.films_world.search

import android.os.Bundle

import androidx.navigation.NavDirections

import com.braretia.braretia.R

abstract class SearchFilmFragmentDirections private constructor() {
  data class ActionSearchFilmFragmentToIntroduceFilmFragment(
    val idPart: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFilmFragment_to_IntroduceFilmFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is made on each read, so every navigation gets its own argument Bundle.
        val result = Bundle()
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  data class ActionSearchFilmFragmentToIntroduceToPlayFragment(
    val idPart: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFilmFragment_to_introduceToPlayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  companion object {
    fun actionToIntroduceFilmFragment(idPart: Long): NavDirections =
        ActionSearchFilmFragmentToIntroduceFilmFragment(idPart)

    fun actionToIntroduceToPlayFragment(idPart: Long): NavDirections =
        ActionSearchFilmFragmentToIntroduceToPlayFragment(idPart)
  }
}
