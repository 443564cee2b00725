/*
 * Builds navigation directions out of the search screen. The companion factory wraps an array of
 * Data in a private NavDirections, and the Navigation component reads its action id and argument
 * Bundle when it navigates. The constructor is private, so the action can only be reached through
 * the factory.
 */
package com.braretia.braretia.ui.solteria.dictionary.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Data

class SearchWordNewFragmentDirections private constructor() {
    private data class ActionSearchWordNewFragmentToShowListExampleDialog(
        val idText: Array<Data>
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchWordNewFragment_to_showListExampleDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array goes under the key "id_text", and the destination must read it back
                // with the same key. Each read of arguments builds a new Bundle.
                result.putParcelableArray("id_text", this.idText)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSearchWordNewFragmentToShowListExampleDialog) return false
            // the array is compared by reference, as a data class does
            if (idText != other.idText) return false
            return true
        }

        override fun hashCode(): Int {
            val result = idText.contentHashCode()
            return result
        }

        override fun toString(): String =
            "ActionSearchWordNewFragmentToShowListExampleDialog(idText=${idText.contentToString()})"
    }

    companion object {
        /**
         * Returns the action to the show-list-example dialog, with idText as its only argument.
         */
        fun actionSearchWordNewFragmentToWordFilmFragment(idText: Array<Data>): NavDirections =
            ActionSearchWordNewFragmentToShowListExampleDialog(idText)
    }
}
