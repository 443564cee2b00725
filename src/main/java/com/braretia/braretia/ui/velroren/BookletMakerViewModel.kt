/*
 * Passes the fragment's ManageInternetInterface to ApiRepository.loadList and returns that call's
 * LiveData directly, so the repository reports loading progress to the fragment.
 */
package com.braretia.braretia.ui.velroren

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.booklet.list.ResponseBookletList

class BookletMakerViewModel(private val repository: ApiRepository) : ViewModel() {

    fun fetchBooklets(manageInternetInterface: ManageInternetInterface): LiveData<ResponseBookletList> =
        repository.loadList(manageInternetInterface)
}
