/*
 * Turns a tap on a child category into navigation to the category screen again, this time for the
 * tapped category's id.
 */
package com.braretia.braretia.ui.categories.main

import androidx.navigation.fragment.findNavController
import com.braretia.braretia.data.api.entity.music_world.category.Category

class CategoryItemClickListener(
    private val fragment: CategoryMainFragment
) : CategoryAdapter.OnItemClickListener {
    override fun onItemClick(category: Category) {
        fragment.findNavController().navigate(CategoryMainDirections.toCategoryMain(category.id))
    }
}
