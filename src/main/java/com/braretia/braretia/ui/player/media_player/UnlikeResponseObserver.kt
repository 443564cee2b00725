package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class UnlikeResponseObserver(
    private val fragment: MediaPlayerFragment
) : (ResponseOnlyMessage) -> Unit {

    /**
     * Decrements the shown count only when the server data did not already say unliked (null or
     * nonzero); e.g. count 10 with user_like_it 1 shows 9.
     */
    override fun invoke(response: ResponseOnlyMessage) {
        fragment.binding.likeButton.isActivated = true
        fragment.binding.likeButton.setImageResource(R.drawable.heart_red)
        if (fragment.getCurrentData().user_like_it == null || fragment.getCurrentData().user_like_it != 0) {
            fragment.binding.likeCountText.text = (fragment.likeCount - 1).toString()
        } else {
            fragment.binding.likeCountText.text = fragment.likeCount.toString()
        }
        // Records the unliked state so a later like computes its count from 0.
        fragment.setUserLikeStatus(0)
    }
}
