/*
 * Applies a successful like request sent by onLikeClick. It activates the button, shows
 * blood_heart, sets userLiked to true and shows the count including the user's like. With
 * likeCount 12, it shows 13 when the loaded user_like_it was 0 and 12 otherwise.
 */
package com.braretia.braretia.ui.categories.main

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class UnlikeSuccessHandler(private val fragment: CategoryMainFragment) :
    (ResponseOnlyMessage) -> Unit {

    override fun invoke(response: ResponseOnlyMessage) {
        onUnlikeSuccess(response)
    }

    private fun onUnlikeSuccess(data: ResponseOnlyMessage) {
        fragment.binding!!.btnLike.isActivated = true

        fragment.binding!!.btnLike.setImageResource(R.drawable.blood_heart)

        if (fragment.stCategory.user_like_it == 0) {
            fragment.binding!!.tvLike.text = (fragment.likeCount + 1).toString()
        } else {
            fragment.binding!!.tvLike.text = fragment.likeCount.toString()
        }
        fragment.userLiked = true
    }
}
