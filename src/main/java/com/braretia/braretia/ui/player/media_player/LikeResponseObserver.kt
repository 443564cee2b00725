package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class LikeResponseObserver(
    private val fragment: MediaPlayerFragment
) : (ResponseOnlyMessage) -> Unit {

    /**
     * Increments only when the server data said unliked (0); e.g. count 10 with user_like_it 0
     * shows 11, otherwise 10 stays.
     */
    override fun invoke(response: ResponseOnlyMessage) {
        fragment.binding.likeButton.isActivated = true
        fragment.binding.likeButton.setImageResource(R.drawable.blood_heart)
        if (fragment.getCurrentData().user_like_it == null || fragment.getCurrentData().user_like_it != 0) {
            fragment.binding.likeCountText.text = fragment.likeCount.toString()
        } else {
            fragment.binding.likeCountText.text = (fragment.likeCount + 1).toString()
        }
        // Records the liked state locally to match the new icon.
        fragment.setUserLikeStatus(1)
    }
}
