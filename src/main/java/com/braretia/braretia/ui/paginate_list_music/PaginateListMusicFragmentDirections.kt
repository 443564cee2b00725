/*
 * Builds the navigation action from the paginated music list to the media player screen, carrying
 * an array of Data. actionToMusicDetail is the only way to create one, since the outer constructor
 * and the action class are private. Navigation reads actionId and the arguments Bundle, which
 * holds the array under the key "list_data_details".
 */
package com.braretia.braretia.ui.paginate_list_music

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import java.util.Arrays

class PaginateListMusicFragmentDirections private constructor() {
  private data class ActionPaginateListMusicFragmentToMediaPlayerFragment(
    public val listDataDetails: Array<Data>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paginateListMusicFragment_to_mediaPlayerFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The array is stored as a parcelable array, so the receiving screen must read the same
        // key as a Parcelable array.
        result.putParcelableArray("list_data_details", this.listDataDetails as
            Array<Parcelable>)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPaginateListMusicFragmentToMediaPlayerFragment) return false
      if (this.listDataDetails != other.listDataDetails) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is computed from the array's elements.
      return Arrays.hashCode(this.listDataDetails)
    }

    public override fun toString(): String {
      return "ActionPaginateListMusicFragmentToMediaPlayerFragment(listDataDetails=" +
          "${listDataDetails.contentToString()})"
    }
  }

  public companion object {
    public fun actionToMusicDetail(listDataDetails: Array<Data>): NavDirections =
        ActionPaginateListMusicFragmentToMediaPlayerFragment(listDataDetails)
  }
}
