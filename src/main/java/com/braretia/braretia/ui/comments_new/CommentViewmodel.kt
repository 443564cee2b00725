/*
 * Forwards comment load and post requests to ApiRepository and returns the repository's result
 * unchanged.
 */
package com.braretia.braretia.ui.comments_new

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface

class CommentViewmodel
    (private val repository: ApiRepository) : ViewModel() {

    // The repository takes the comment text before the id, so arguments are reordered here.
    fun postComment (
        id : Long,
        comment : String,
        type : String,
        manageInternetInterface: ManageInternetInterface
    ) = repository.postComment(comment, id, type,manageInternetInterface)

    fun loadComments (
        id : Long,
        type : String,
        manageInternetInterface: ManageInternetInterface
    ) = repository.getComments(id, type,manageInternetInterface)
}
