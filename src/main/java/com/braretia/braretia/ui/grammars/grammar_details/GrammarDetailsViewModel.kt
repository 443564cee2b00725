/*
 * Forwards each screen request to ApiRepository together with the caller's
 * ManageInternetInterface, so the repository can report loading, success, no internet and errors.
 * Each method returns what the repository returns, and the fragment observes it as LiveData.
 */
package com.braretia.braretia.ui.grammars.grammar_details

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class GrammarDetailsViewModel(private val repository: ApiRepository
) : ViewModel() {
    fun loadJoinableGrammars(joinableId : Long,joinableType : String,manageInternetInterface : ManageInternetInterface) = repository.loadJoinable(joinableId,joinableType,manageInternetInterface)

    fun loadGrammarDetails(grammerId : String,manageInternetInterface : ManageInternetInterface) = repository.grammarDetailLiveData(grammerId, manageInternetInterface)

    /**
     * setEmptyGrammar forwards to the repository's fetchTextById with the integer id.
     */
    fun setEmptyGrammar(idGrammar: Int, manageInternetInterface: ManageInternetInterface) = repository.fetchTextById(idGrammar,manageInternetInterface)

    fun removeGrammarFromLearned(idGrammar : String,manageInternetInterface: ManageInternetInterface) = repository.removeLearnedGrammar(idGrammar,manageInternetInterface)
}
