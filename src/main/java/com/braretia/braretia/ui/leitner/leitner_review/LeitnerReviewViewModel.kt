/*
 * Gives the screen the Leitner box condition by delegating to ApiRepository.loadWords, passing
 * along the caller's ManageInternetInterface unchanged.
 */
package com.braretia.braretia.ui.leitner.leitner_review

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.braretia.braretia.data.api.entity.leitner.leitner_condition.ResponseLeitneCondition
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class LeitnerReviewViewModel(
    private val repository: ApiRepository
) : ViewModel() {

    fun observeCondition(manageInternetInterface: ManageInternetInterface) : LiveData<ResponseLeitneCondition> {

        return repository.loadWords(manageInternetInterface)
    }

}
