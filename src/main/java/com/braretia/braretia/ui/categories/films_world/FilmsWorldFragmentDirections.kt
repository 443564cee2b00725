/*
 * Builds the navigation requests that leave the films-world screen. Each nested data class pairs
 * one navigation action id with the single argument that action carries, and turns that argument
 * into a Bundle under a fixed key when the navigation library reads its arguments. The companion
 * functions are what callers use: each wraps its parameter in one of the classes and returns it as
 * NavDirections, so callers never handle keys or action ids themselves.
 */
package com.braretia.braretia.ui.categories.films_world

import android.os.Bundle

import androidx.navigation.NavDirections

import com.braretia.braretia.R

/**
 * The private constructor means no instance can be made; the class only groups the nested
 * directions and the companion factories.
 */
abstract class FilmsWorldFragmentDirections private constructor() {
  data class ActionFilmsWorldFragmentToCategoryMainFragment(
    val categoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_filmsWorldFragment_to_categoryMainFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
        // do not carry into the next navigation.
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  data class ActionFilmsWorldFragmentToSearchFilmFragment(
    val searchText: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_filmsWorldFragment_to_searchFilmFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("search_text", this.searchText)
        return result
      }
  }

  data class ActionFilmsWorldFragmentToIntroduceFilmFragment(
    val idPart: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_filmsWorldFragment_to_IntroduceFilmFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  data class ActionFilmsWorldFragmentToIntroduceToPlayFragment(
    val idPart: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_filmsWorldFragment_to_introduceToPlayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  companion object {
    fun actionFilmsWorldFragmentToFilmByCategoryFragment(categoryId: Long): NavDirections =
        ActionFilmsWorldFragmentToCategoryMainFragment(categoryId)

    fun actionFilmsWorldFragmentToSearchFilmFragment(searchText: String): NavDirections =
        ActionFilmsWorldFragmentToSearchFilmFragment(searchText)

    fun actionFilmsWorldFragmentToSerialDetailFragment(idPart: Long): NavDirections =
        ActionFilmsWorldFragmentToIntroduceFilmFragment(idPart)

    fun actionFilmsWorldFragmentToFilmDetailFragment2(idPart: Long): NavDirections =
        ActionFilmsWorldFragmentToIntroduceToPlayFragment(idPart)
  }
}
