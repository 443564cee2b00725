/*
 * Shows a confirmed like. It activates the like button, switches to the filled heart, sets the
 * displayed count and records userLikeStatus as 1.
 */
package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class LikeResponseObserver(
    private val fragment: MediaPlayerFragment
) : (ResponseOnlyMessage) -> Unit {

    override fun invoke(response: ResponseOnlyMessage) {
        fragment.binding.btnLike.isActivated = true
        fragment.binding.btnLike.setImageResource(R.drawable.blood_heart)
        // When user_like_it is null or nonzero, likeCount is shown as is. When it is 0, one is
        // added, so 10 shows 11.
        if (fragment.currentData.user_like_it == null || fragment.currentData.user_like_it != 0) {
            fragment.binding.tvLike.text = fragment.likeCount.toString()
        } else {
            fragment.binding.tvLike.text = (fragment.likeCount + 1).toString()
        }
        fragment.userLikeStatus = 1
    }
}
