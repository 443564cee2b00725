/*
 * Opens the grammar details screen for a grammar id tapped in the category screen's grammar list,
 * using that fragment's navigation controller.
 */
package com.braretia.braretia.ui.categories.main

import androidx.navigation.fragment.findNavController

class GrammarClickListener(
    private val fragment: CategoryMainFragment
) : GrammarListAdapter.OnGrammarSelectedListener {
    override fun onGrammarSelected(idGrammar: String) {
        fragment.findNavController()
            .navigate(CategoryMainDirections.toGrammarDetails(idGrammar))
    }
}
