/*
 * Builds the navigation directions from the songs-world screen to three destinations: search,
 * media player and category main. Each companion factory wraps its arguments in a NavDirections
 * class. That class's actionId selects the navigation action, and its arguments getter packs the
 * values into a Bundle under fixed keys, which the destination must read back by the same names.
 * Each class also defines equals, hashCode and toString over its carried field.
 */
package com.braretia.braretia.ui.categories.songs_world

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

abstract class SongsWorldFragmentDirections {
  public companion object {
    public fun actionToSearchResult(status: Int, searchText: String):
        NavDirections = ActionToSearchMusicAndLyrics(status, searchText)

    public fun actionToSongPlayerFragment(listDataDetails: Array<Data>): NavDirections =
        ActionToMediaPlayer(listDataDetails)

    public fun actionToCategoryMainFragment(categoryId: Long): NavDirections =
        ActionToCategoryMain(categoryId)
  }

  class ActionToSearchMusicAndLyrics(
    val status: Int,
    val searchText: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_songsWorldFragment_to_searchMusicAndLyricsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle never affects later
        // reads.
        val result = Bundle()
        result.putInt("status", this.status)
        // The key is "search_text", not the property name, so the receiving screen must use this
        // key.
        result.putString("search_text", this.searchText)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      other as ActionToSearchMusicAndLyrics
      if (status != other.status) return false
      if (searchText != other.searchText) return false
      return true
    }

    override fun hashCode(): Int {
      var result = status
      // Combines the fields with the multiplier 31; for example, status 2 and a text hash h give
      // 62 + h.
      result = 31 * result + searchText.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSongsWorldFragmentToSearchMusicAndLyricsFragment(status=$status, searchText=$searchText)"
  }

  class ActionToMediaPlayer(
    val listDataDetails: Array<Data>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_songsWorldFragment_to_mediaPlayerFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast is needed because Kotlin arrays are invariant, so Array<Data> is not accepted
        // where Array<Parcelable> is expected.
        result.putParcelableArray("list_data_details", this.listDataDetails as Array<Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      other as ActionToMediaPlayer
      // Compares the array references, not their contents
      if (listDataDetails != other.listDataDetails) return false
      return true
    }

    /**
     * Hashes element by element, so distinct arrays holding equal elements get the same hash; an
     * empty array hashes to 1.
     */
    override fun hashCode(): Int = listDataDetails.contentHashCode()

    override fun toString(): String =
        "ActionSongsWorldFragmentToMediaPlayerFragment(listDataDetails=${listDataDetails.contentToString()})"
  }

  class ActionToCategoryMain(
    public val categoryId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_songsWorldFragment_to_categoryMainFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class.java != other::class.java) {
        return false
      }
      other as ActionToCategoryMain
      if (categoryId != other.categoryId) return false
      return true
    }

    override fun hashCode(): Int {
      // Long.hashCode folds the high and low 32 bits together, so a categoryId of 5 hashes to 5.
      var result = categoryId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSongsWorldFragmentToCategoryMainFragment(categoryId=$categoryId)"
  }
}
