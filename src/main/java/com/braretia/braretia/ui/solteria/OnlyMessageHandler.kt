/*
 * Callback that shows the message text of a ResponseOnlyMessage as a green toast through the
 * owning fragment; invoke only forwards to showMessage.
 */
package com.braretia.braretia.ui.solteria

import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage

class OnlyMessageHandler(
    private val fragment: WordIdiomSplitFragment
) : (ResponseOnlyMessage) -> Unit {

    override fun invoke(msg: ResponseOnlyMessage) {
        showMessage(msg)
    }

    private fun showMessage(msg: ResponseOnlyMessage) {
        fragment.showGreenToast(msg.message)
    }
}
