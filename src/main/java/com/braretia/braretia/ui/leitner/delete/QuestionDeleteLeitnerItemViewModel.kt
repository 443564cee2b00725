/*
 * Asks ApiRepository to delete a user word by id. The repository reports progress through the
 * given ManageInternetInterface and returns the result message as LiveData, which may hold null.
 */
package com.braretia.braretia.ui.leitner.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class QuestionDeleteLeitnerItemViewModel(
    private val repository: ApiRepository
) : ViewModel() {
    fun deleteUserWord(idUserWord: Long, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage?> =
        repository.fetchById(idUserWord, manageInternetInterface)
}
