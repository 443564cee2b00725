/*
 * Builds the navigation requests that leave the category main screen, each pairing an action id
 * from R.id with the argument Bundle its destination receives. Callers use the companion factory
 * methods, which return only the NavDirections interface and keep the concrete action classes out
 * of sight. Each argument-carrying class builds a new Bundle on every read of arguments, so
 * editing a returned Bundle never changes the action object. The two actions without arguments use
 * ActionOnlyNavDirections, which supplies only the id.
 */
package com.braretia.braretia.ui.categories.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

/**
 * The private constructor stops anyone from creating this class, so it only groups the nested
 * action classes and the companion factories.
 */
class CategoryMainDirections private constructor() {
    data class ActionCategoryMainFragmentToIntroduceFilmFragment(
        val idPart: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_to_introduceFilmFragment

        /**
         * A value stored with putLong under id_part is found only by a Long lookup with that same
         * key, so the key string and the type must stay the same as on the receiving side.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_part", this.idPart)
                return result
            }
    }

    data class ActionCategoryMainFragmentToGrammarDetailsFragment(
        val idGrammar: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_to_grammarDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // idGrammar is a non-null String, so the Bundle never holds null under id_grammar.
                result.putString("id_grammar", this.idGrammar)
                return result
            }
    }

    data class ActionCategoryMainFragmentToIntroduceToPlayFragment(
        val idPart: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_to_introduceToPlayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_part", this.idPart)
                return result
            }
    }

    data class ActionCategoryMainFragmentToIntroducePodcastAndPartsFragment(
        val idPart: Long
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_categoryMainFragment_to_introducePodcastAndPartsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_part", this.idPart)
                return result
            }
    }

    data class ActionCategoryMainFragmentToCommentFragment(
        val id: Long,
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_to_commentFragment

        /**
         * Both values go into one Bundle: id as a Long and type as a String, under the keys id and
         * type.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("type", this.type)
                return result
            }
    }

    /**
     * Two Long values and two String values; toWordReview passes them by position in this same
     * order, so swapping originId and categoryId, or originType and status, still compiles but
     * sends the wrong values.
     */
    data class ActionCategoryMainFragmentToReviewWordsCategoryFragment(
        val originId: Long,
        val categoryId: Long,
        val originType: String,
        val status: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_to_reviewWordsCategoryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("origin_id", this.originId)
                result.putLong("category_id", this.categoryId)
                result.putString("origin_type", this.originType)
                result.putString("status", this.status)
                return result
            }
    }

    /**
     * An Array property in a data class is compared by reference in equals and hashCode, so two
     * instances holding different arrays with equal contents are not equal.
     */
    data class ActionCategoryMainFragmentToMediaPlayerFragment(
        val listDataDetails: Array<Data>
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_to_mediaPlayerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray only accepts Parcelable elements, so Data must stay
                // Parcelable for this line to compile.
                result.putParcelableArray("list_data_details", this.listDataDetails)
                return result
            }
    }

    /**
     * This action leads from the category main screen back to the same destination, carrying a new
     * category_id argument.
     */
    data class ActionCategoryMainFragmentSelf(
        val categoryId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_categoryMainFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("category_id", this.categoryId)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, and its name need not match the class it
     * builds. For example, toSeriesDetails builds the introduce-film action and toFilmDetails
     * builds the introduce-to-play action, so check the class each factory builds, not its name.
     */
    companion object {
        public fun toSeriesDetails(idPart: Long): NavDirections =
                ActionCategoryMainFragmentToIntroduceFilmFragment(idPart)

        public fun toGrammarDetails(idGrammar: String): NavDirections =
                ActionCategoryMainFragmentToGrammarDetailsFragment(idGrammar)

        public fun toFilmDetails(idPart: Long): NavDirections =
                ActionCategoryMainFragmentToIntroduceToPlayFragment(idPart)

        public fun toPodcastDetails(idPart: Long): NavDirections =
                ActionCategoryMainFragmentToIntroducePodcastAndPartsFragment(idPart)

        public fun toComments(id: Long, type: String): NavDirections =
                ActionCategoryMainFragmentToCommentFragment(id, type)

        public fun toWordReview(
            originId: Long,
            categoryId: Long,
            originType: String,
            status: String
        ): NavDirections = ActionCategoryMainFragmentToReviewWordsCategoryFragment(originId, categoryId, originType, status)

        public fun toMusicPlayer(listDataDetails: Array<Data>): NavDirections =
                ActionCategoryMainFragmentToMediaPlayerFragment(listDataDetails)

        public fun toCategoryMain(categoryId: Long): NavDirections = ActionCategoryMainFragmentSelf(categoryId)

        /**
         * No arguments are needed, so ActionOnlyNavDirections carries only the action id and an
         * empty Bundle.
         */
        public fun toPurchase(): NavDirections =
                ActionOnlyNavDirections(R.id.action_categoryMainFragment_to_myketFragment)

        public fun toSubscriptionInfo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_categoryMainFragment_to_zarinPal)
    }
}
