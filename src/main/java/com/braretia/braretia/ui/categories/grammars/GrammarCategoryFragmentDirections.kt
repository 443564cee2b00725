/*
 * Builds the navigation actions this screen uses, each one carrying its argument in a Bundle.
 */
package com.braretia.braretia.ui.categories.grammars

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * Only the companion factories can create actions, because the constructor and the action classes
 * are private. Each read of arguments builds a new Bundle, so destinations must read the keys
 * "category_id" (Long) and "slug" (String). As data classes, two actions with equal arguments
 * compare equal.
 */
class GrammarCategoryFragmentDirections private constructor() {
  private data class ActionGrammarCategoryFragmentToCategoryMainFragment(
    public val categoryId: Long,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_grammarCategoryFragment_to_categoryMainFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  private data class ActionGrammarCategoryFragmentToInfoBottomDialog(
    public val slug: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_grammarCategoryFragment_to_infoBottomDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
      }
  }

  public companion object {
    public fun actionToCategoryMain(categoryId: Long): NavDirections =
        ActionGrammarCategoryFragmentToCategoryMainFragment(categoryId)

    public fun actionToInfoBottomDialog(slug: String): NavDirections =
        ActionGrammarCategoryFragmentToInfoBottomDialog(slug)
  }
}
