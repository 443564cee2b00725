/*
 * Builds the navigation action that opens the media-example bottom dialog from the review list. It
 * packs an array of example Data into the arguments bundle under the key "id_text". The companion
 * factory is the only way to get one, since the outer class cannot be created.
 */
package com.braretia.braretia.ui.leitner.list_review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Data

class ReadyToReviewItemsDirections private constructor() {
    data class ActionReadyToReviewItemsFragmentToPlayMediaExampleBottomDialog(
        val idText: Array<Data>
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("id_text", this.idText)
                return result
            }

        override val actionId: Int = R.id.action_readyToReviewItemsFragment_to_playMediaExampleBottomDialog
    }

    companion object {
        fun actionReadyToReviewItemsFragmentToExamplesFragment(idText: Array<Data>): NavDirections =
                ActionReadyToReviewItemsFragmentToPlayMediaExampleBottomDialog(idText)
    }
}
