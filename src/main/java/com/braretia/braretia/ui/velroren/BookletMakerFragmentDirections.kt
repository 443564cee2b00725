/*
 * Builds the navigation actions that leave the booklet maker screen. Each data class pairs an
 * action id from R.id with the arguments the destination receives. The companion factories return
 * these actions typed as NavDirections for findNavController().navigate.
 */
package com.braretia.braretia.ui.velroren

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class BookletMakerFragmentDirections private constructor() {
  data class ToReviewAndMakeBooklet(
    val originId: Long,
    val originType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookletMakerFragment_to_reviewAndMakeBookletFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. The destination looks its arguments up by the keys
        // "origin_id" and "origin_type".
        val result = Bundle()
        result.putLong("origin_id", this.originId)
        result.putString("origin_type", this.originType)
        return result
      }

    override fun toString(): String =
      "ActionBookletMakerFragmentToReviewAndMakeBookletFragment(originId=$originId, originType=$originType)"
  }

  data class ToInfoBottomDialog(
    val slug: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookletMakerFragment_to_infoBottomDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The slug is the only argument and is stored under the key "slug".
        result.putString("slug", this.slug)
        return result
      }

    override fun toString(): String = "ActionBookletMakerFragmentToInfoBottomDialog(slug=$slug)"
  }

  companion object DirectionsFactory {
    fun toReviewAndMakeBooklet(originId: Long, originType: String): NavDirections =
        ToReviewAndMakeBooklet(originId, originType)

    fun toInfoBottomDialog(slug: String): NavDirections = ToInfoBottomDialog(slug)
  }
}
