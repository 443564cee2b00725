/*
 * Builds the navigation action from the song summary list to the media player and packs an array
 * of Data items into its argument Bundle under the key "list_data_details". Callers get the action
 * only through actionToPlayer, because both the outer class constructor and the action type are
 * private.
 */
package com.braretia.braretia.ui.sum_musics

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

class ListSumMusicsFragmentDirections private constructor() {
  private data class ActionToMediaPlayerFragment(
    public val listDataDetails: Array<Data>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_listSumMusicsFragment_to_mediaPlayerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("list_data_details", this.listDataDetails)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToMediaPlayerFragment) return false
      // Arrays compare by reference here, so two actions built from separate arrays with the same
      // contents are not equal, even though their hash codes match.
      if (listDataDetails != other.listDataDetails) return false
      return true
    }

    public override fun hashCode(): Int {
      return listDataDetails.contentHashCode()
    }

    public override fun toString(): String {
      return "ActionListSumMusicsFragmentToMediaPlayerFragment(listDataDetails=${listDataDetails.contentToString()})"
    }
  }

  public companion object {
    public fun actionToPlayer(listDataDetails: Array<Data>): NavDirections =
        ActionToMediaPlayerFragment(listDataDetails)
  }
}
