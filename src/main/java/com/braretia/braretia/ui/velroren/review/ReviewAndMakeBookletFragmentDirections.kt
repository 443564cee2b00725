/*
 * Builds navigation directions from the review-and-booklet screen to three destinations, each
 * pairing a fixed action resource id with a Bundle of arguments. The factory functions in the
 * companion object are the only way to get these objects, because the outer constructor and the
 * nested classes are private, and callers receive them typed as NavDirections. Each arguments
 * getter builds a new Bundle on every read, using snake_case keys that the destination must read
 * back under the same names.
 */
package com.braretia.braretia.ui.velroren.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class ReviewAndMakeBookletFragmentDirections private constructor() {
  private data class ActionReviewAndMakeBookletFragmentToReadyToReviewItemsFragment(
    public val originId: Long,
    public val categoryId: Long,
    public val originType: String,
    public val status: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reviewAndMakeBookletFragment_to_readyToReviewItemsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads, and the settings dialog
        // action below reuses origin_id and origin_type with the same meaning.
        result.putLong("origin_id", this.originId)
        result.putLong("category_id", this.categoryId)
        result.putString("origin_type", this.originType)
        result.putString("status", this.status)
        return result
      }
  }

  private data class ActionReviewAndMakeBookletFragmentToSettingBookletDialog(
    public val originId: Long,
    public val originType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reviewAndMakeBookletFragment_to_settingBookletDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("origin_id", this.originId)
        result.putString("origin_type", this.originType)
        return result
      }
  }

  private data class ActionReviewAndMakeBookletFragmentToInfoBottomDialog(
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reviewAndMakeBookletFragment_to_infoBottomDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Callers build directions only through these functions, and since the data classes compare by
   * value, two calls with equal arguments give equal directions.
   */
  public companion object {
    public fun actionToReadyToReviewItems(
      originId: Long,
      categoryId: Long,
      originType: String,
      status: String
    ): NavDirections =
        ActionReviewAndMakeBookletFragmentToReadyToReviewItemsFragment(originId, categoryId,
        originType, status)

    public fun actionToSettingBookletDialog(originId: Long,
        originType: String): NavDirections =
        ActionReviewAndMakeBookletFragmentToSettingBookletDialog(originId, originType)

    public fun actionToInfoBottomDialog(slug: String): NavDirections =
        ActionReviewAndMakeBookletFragmentToInfoBottomDialog(slug)
  }
}
