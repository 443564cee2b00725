package com.braretia.braretia.ui.film.lyric_film.step_1

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * Navigation actions from step 1. Each argument key string must match the argument name in the
 * destination, or the value will not be found there.
 */
abstract class SoldadexStep1Directions private constructor() {
    /**
     * Sends the slug under the "slug" key to the info bottom dialog.
     */
    public data class ActionSoldadexStep1FragmentToInfoBottomDialog(
        public val slug: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_soldadexStep1Fragment_to_infoBottomDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    /**
     * The player receives the film address under "address_film_soldadex".
     */
    public data class ActionSoldadexStep1FragmentToSoldadexPlayerFragment(
        public val addressFilmSoldadex: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_soldadexStep1Fragment_to_soldadexPlayerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("address_film_soldadex", this.addressFilmSoldadex)
                return result
            }
    }

    /**
     * Seven arguments go to the text view. A new Bundle is built on every read, so changes to the
     * returned Bundle are not kept.
     */
    public data class ActionSoldadexStep1FragmentToShowTextFilmFragment(
        public val idFilm: Long,
        public val suffix: String,
        public val uriString: String,
        public val isSoldadex: Boolean,
        public val addressFilmSoldadex: String,
        public val englishTitle: String,
        public val persianTitle: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_soldadexStep1Fragment_to_ShowTextFilmFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id is stored as a Long, so the destination has to read it as a long.
                result.putLong("id_film", this.idFilm)
                result.putString("suffix", this.suffix)
                result.putString("uri_string", this.uriString)
                result.putBoolean("is_soldadex", this.isSoldadex)
                result.putString("address_film_soldadex", this.addressFilmSoldadex)
                result.putString("english_title", this.englishTitle)
                result.putString("persian_title", this.persianTitle)
                return result
            }
    }

    public companion object {
        /**
         * @param slug Controlled by the 'slug' argument in the destination.
         * @return Generated action
         */
        public fun actionToInstruction(slug: String): NavDirections =
                ActionSoldadexStep1FragmentToInfoBottomDialog(slug)

        /**
         * @param addressFilmSoldadex Controlled by the 'address_film_soldadex' argument in the
         *                             destination.
         * @return Generated action
         */
        public fun actionToActivate(addressFilmSoldadex: String): NavDirections =
                ActionSoldadexStep1FragmentToSoldadexPlayerFragment(addressFilmSoldadex)

        /**
         * @return Generated action
         */
        public fun actionToSelection(): NavDirections =
                ActionOnlyNavDirections(R.id.action_soldadexStep1Fragment_to_soldadexStep2Fragment)

        /**
         * @param idFilm Controlled by the 'id_film' argument in the destination.
         * @param suffix Controlled by the 'suffix' argument in the destination.
         * @param uriString Controlled by the 'uri_string' argument in the destination.
         * @param isSoldadex Controlled by the 'is_soldadex' argument in the destination.
         * @param addressFilmSoldadex Controlled by the 'address_film_soldadex' argument in the
         *                             destination.
         * @param englishTitle Controlled by the 'english_title' argument in the destination.
         * @param persianTitle Controlled by the 'persian_title' argument in the destination.
         * @return Generated action
         */
        public fun actionToActivatePart(
            firstNumber: Long,
            secondNumber: String,
            filmSubtitleLink: String,
            isFromUserInput: Boolean,
            addressFilm: String,
            subtitlePathOfFirstPart: String,
            subtitlePathOfSecondPart: String
        ): NavDirections = ActionSoldadexStep1FragmentToShowTextFilmFragment(firstNumber, secondNumber, filmSubtitleLink, isFromUserInput,
                addressFilm, subtitlePathOfFirstPart, subtitlePathOfSecondPart)
    }
}
