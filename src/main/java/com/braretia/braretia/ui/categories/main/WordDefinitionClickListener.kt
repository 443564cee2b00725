/*
 * Handles taps in the word definition list. Users who are not logged in get the subscription sheet
 * for paid items, parents open another category screen, and other items open the word review.
 */
package com.braretia.braretia.ui.categories.main

import androidx.navigation.fragment.findNavController
import com.braretia.braretia.data.api.entity.music_world.category.Category

class WordDefinitionClickListener(
    private val fragment: CategoryMainFragment
) : ProgressAdapter.ProgressItemClickListener {
    override fun onItemClick(category: Category) {

        if (!fragment.viewModel.isLoggedIn() && category.permission_type == "paid") {
            fragment.showSubscriptionDialog(fragment.requireContext())
        } else {

            val action = if (category.is_parent == 1) {
                CategoryMainDirections.toCategoryMain(category.id)
            } else {
                // This review navigation keeps the category screen on the back stack, unlike the
                // review button in CategoryMainFragment, which pops it.
                CategoryMainDirections.toWordReview(
                    0L,
                    category.id,       // categoryId
                    "",
                    "category"
                )
            }
            fragment.findNavController().navigate(action)

        }
    }
}
