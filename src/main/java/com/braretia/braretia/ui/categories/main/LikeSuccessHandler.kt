/*
 * Applies a successful unlike request sent by onLikeClick. It shows heart_red, sets userLiked to
 * false and shows the count without the user's like. With likeCount 12, it shows 11 when the
 * loaded user_like_it was nonzero and 12 when it was 0.
 */
package com.braretia.braretia.ui.categories.main

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class LikeSuccessHandler(private val fragment: CategoryMainFragment) :
    (ResponseOnlyMessage) -> Unit {

    override fun invoke(response: ResponseOnlyMessage) {
        onLikeSuccess(response)
    }

    private fun onLikeSuccess(data: ResponseOnlyMessage) {
        fragment.binding!!.btnLike.isActivated = false

        fragment.binding!!.btnLike.setImageResource(R.drawable.heart_red)

        if (fragment.stCategory.user_like_it == 0) {
            fragment.binding!!.tvLike.text = fragment.likeCount.toString()
        } else {
            fragment.binding!!.tvLike.text = (fragment.likeCount - 1).toString()
        }
        fragment.userLiked = false
    }
}
