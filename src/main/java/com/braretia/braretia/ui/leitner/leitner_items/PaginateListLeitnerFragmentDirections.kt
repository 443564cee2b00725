/*
 * Builds the navigation action from the paged Leitner list to the delete-item dialog, packing the
 * chosen item id into the argument Bundle under the key item_id.
 */
package com.braretia.braretia.ui.leitner.leitner_items

import android.os.Bundle

import com.braretia.braretia.R

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
abstract class PaginateListLeitnerFragmentDirections private constructor() {
  data class DeleteItemAction(
    val itemId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_paginateListLeitnerFragment_to_questionDeleteLeitnerItemDialog

    override val arguments: Bundle get() {
        val result = Bundle()
        // The receiving destination must read this key as a Long.
        result.putLong("item_id", this.itemId)
        return result
      }

    override fun toString(): String =
      "ActionPaginateListLeitnerFragmentToQuestionDeleteLeitnerItemDialog(itemId=" + itemId + ")"
  }

  companion object {
    /**
     * Returns the action as NavDirections so callers can pass it straight to navigation.
     */
    fun actionToReview(itemId: Long): NavDirections = DeleteItemAction(itemId)
  }
}
