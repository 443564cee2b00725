/*
 * Response observer that discards every ResponseOnlyMessage, for calls needing no handling.
 */
package com.braretia.braretia.ui.player.media_player

import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

object NoOpResponseObserver : (ResponseOnlyMessage) -> Unit {
    override fun invoke(response: ResponseOnlyMessage) {
    }
}
