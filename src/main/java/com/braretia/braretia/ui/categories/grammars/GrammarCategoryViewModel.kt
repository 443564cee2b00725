/*
 * Keeps no state; each call asks the repository for grammar categories and hands it the listener
 * for progress callbacks.
 */
package com.braretia.braretia.ui.categories.grammars

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class GrammarCategoryViewModel(
    private val repository: ApiRepository
) : ViewModel() {
    fun observeInternetStatus(manageInternetInterface: ManageInternetInterface) =
        repository.getGrammarCategories(manageInternetInterface)
}
