/*
 * Shows a confirmed unlike. It deactivates the like button, switches to the outline heart, sets
 * the displayed count and records userLikeStatus as 0.
 */
package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class UnlikeResponseObserver(
    private val fragment: MediaPlayerFragment
) : (ResponseOnlyMessage) -> Unit {

    override fun invoke(response: ResponseOnlyMessage) {
        fragment.binding.btnLike.isActivated = false
        fragment.binding.btnLike.setImageResource(R.drawable.heart_red)
        // When user_like_it is null or nonzero, one is taken off likeCount, so 10 shows 9. When it
        // is 0, likeCount is shown unchanged.
        if (fragment.currentData.user_like_it == null || fragment.currentData.user_like_it != 0) {
            fragment.binding.tvLike.text = (fragment.likeCount - 1).toString()
        } else {
            fragment.binding.tvLike.text = fragment.likeCount.toString()
        }
        fragment.userLikeStatus = 0
    }
}
