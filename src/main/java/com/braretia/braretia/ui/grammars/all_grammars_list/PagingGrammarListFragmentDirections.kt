/*
 * Builds the navigation action from the grammar list to grammar details. The private constructor
 * leaves the companion factory as the only way to create one. Each NavDirections it returns
 * carries the action id and a new Bundle holding the grammar id under id_grammar.
 */
package com.braretia.braretia.ui.grammars.all_grammars_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

class PagingGrammarListFragmentDirections private constructor() {
    private data class ActionPagingGrammarListFragmentToGrammarDetailsFragment(
        val idGrammar: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_pagingGrammarListFragment_to_grammarDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id_grammar", this.idGrammar)
                return result
            }
    }

    companion object {
        fun actionToGrammarDetails(idGrammar: String): NavDirections =
            ActionPagingGrammarListFragmentToGrammarDetailsFragment(idGrammar)
    }
}
