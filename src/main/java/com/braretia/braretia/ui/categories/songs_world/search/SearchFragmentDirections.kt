/*
 * Builds the navigation action from the search screen to the media player screen, carrying the
 * chosen songs as one parcelable array. The outer class has a private constructor, so songs() is
 * the way to create the action.
 */
package com.braretia.braretia.ui.categories.songs_world.search

import android.os.Bundle
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import androidx.navigation.NavDirections

abstract class SearchFragmentDirections private constructor() {
  class ActionToMediaPlayer(
    val listDataDetails: Array<Data>
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchMusicAndLyricsFragment_to_mediaPlayerFragment

    /**
     * Each read builds a new Bundle holding the array under "list_data_details".
     * putParcelableArray requires Data to be Parcelable.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("list_data_details", this.listDataDetails)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToMediaPlayer) return false

      if (listDataDetails != other.listDataDetails) return false
      return true
    }

    override fun hashCode(): Int {
      return listDataDetails.contentHashCode()
    }

    override fun toString(): String =
        "ActionSearchMusicAndLyricsFragmentToMediaPlayerFragment(listDataDetails=" +
        "${listDataDetails.contentToString()}" + ")"
  }

  companion object {
    public fun songs(listDataDetails: Array<Data>): NavDirections =
        ActionToMediaPlayer(listDataDetails)
  }
}
