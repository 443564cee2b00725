/*
 * Builds the navigation step from the playlist screen to the media player, carrying the selected
 * list of Data in a Bundle. The companion factory wraps the array in an action object, and that
 * object exposes a fixed action id plus a freshly built Bundle each time arguments is read.
 */
package com.braretia.braretia.ui.playlist.playlist_musics

import android.os.Bundle

import androidx.navigation.NavDirections

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

abstract class MusicsPlayListFragmentDirections private constructor() {
  public companion object {
    public
        fun actionOpenPlayer(listDataDetails: Array<Data>): NavDirections =
        ActionToMediaPlayerFragment(listDataDetails)
  }

  public
      class ActionToMediaPlayerFragment(public
    val listDataDetails: Array<Data>) : NavDirections {
    override val actionId: Int = R.id.action_musicsPlayListFragment_to_mediaPlayerFragment

    /**
     * Each read builds a new Bundle, so changing the bundle a caller receives does not change the
     * action. The destination must read the array under the same "list_data_details" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("list_data_details", this.listDataDetails)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionToMediaPlayerFragment) {
        return false
      }
      if (listDataDetails != other.listDataDetails) {
        return false
      }
      return true
    }

    /**
     * The hash covers the array's elements, so two actions holding arrays with equal contents hash
     * alike.
     */
    override fun hashCode(): Int {
      return listDataDetails.contentHashCode()
    }

    override fun toString(): String {
      return "ActionMusicsPlayListFragmentToMediaPlayerFragment(listDataDetails=${listDataDetails.contentToString()})"
    }
  }
}
