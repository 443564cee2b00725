/*
 * Builds the navigation action from the search list to the singer list screen, putting the singer
 * id into the arguments Bundle under "id_singer".
 */
package com.braretia.braretia.ui.singer.list_singer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * The private constructor means actions are obtained only through the companion factory.
 */
class SearchListFragmentDirections private constructor() {
  data class ActionSearchListFragmentToListSingerFragment(
    val idSinger: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchListFragment_to_listSingerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_singer", this.idSinger)
        return result
      }
  }

  companion object {
    fun actionToListSingerFragment(idSinger: Int): NavDirections =
        ActionSearchListFragmentToListSingerFragment(idSinger)
  }
}
