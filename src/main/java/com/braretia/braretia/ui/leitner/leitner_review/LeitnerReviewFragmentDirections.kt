/*
 * Builds typed NavDirections for the three navigation actions that leave the Leitner review
 * screen. The companion factory methods wrap their parameters in data classes. Each class pairs a
 * fixed action id from R.id with an arguments getter that packs its fields into a Bundle under
 * string keys.
 */
package com.braretia.braretia.ui.leitner.leitner_review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * The abstract class with a private constructor cannot be instantiated; callers use only the
 * companion factory.
 */
abstract class LeitnerReviewFragmentDirections private constructor() {
  companion object ActionFactory {
    fun toInfoBottomDialog(slug: String): NavDirections =
        ActionLeitnerReviewFragmentToInfoBottomDialog(slug)

    fun toPaginateListLeitner(status: String): NavDirections =
        ActionLeitnerReviewFragmentToPaginateListLeitnerFragment(status)

    fun toReadyToReviewItems(
      originId: Long,
      categoryId: Long,
      originType: String,
      status: String
    ): NavDirections =
        ActionLeitnerReviewFragmentToReadyToReviewItemsFragment(originId, categoryId, originType,
        status)
  }

  /**
   * As a data class it compares by slug, so two actions with equal slugs are equal.
   */
  public data class ActionLeitnerReviewFragmentToInfoBottomDialog(
    public val slug: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leitnerReviewFragment_to_infoBottomDialog

    /**
     * Builds a new Bundle on every read, so changing a returned Bundle does not change the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  public data class ActionLeitnerReviewFragmentToPaginateListLeitnerFragment(
    public val status: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_leitnerReviewFragment_to_paginateListLeitnerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("status", this.status)
        return result
      }
  }

  public data class ActionLeitnerReviewFragmentToReadyToReviewItemsFragment(
    public val originId: Long,
    public val categoryId: Long,
    public val originType: String,
    public val status: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_leitnerReviewFragment_to_readyToReviewItemsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Destinations look these snake_case keys up by name, so renaming a key breaks the
        // argument without a compile error.
        result.putLong("origin_id", this.originId)
        result.putLong("category_id", this.categoryId)
        result.putString("origin_type", this.originType)
        result.putString("status", this.status)
        return result
      }
  }
}
