package com.braretia.braretia.ui.film.lyric_film.step_1

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * Navigation actions from step 4. These keys must match the argument names declared on each
 * destination.
 */
abstract class SoldadexStep4Directions private constructor() {
    public data class ActionSoldadexStep4FragmentToSoldadexPlayerFragment(
        public val addressFilmSoldadex: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_soldadexStep4Fragment_to_soldadexPlayerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same "address_film_soldadex" key as the step 1 player action, so both
                // lead to the same player argument.
                result.putString("address_film_soldadex", this.addressFilmSoldadex)
                return result
            }
    }

    /**
     * Carries three of the arguments the step 1 version sends; the suffix, URI and titles are left
     * out.
     */
    public data class ActionSoldadexStep4FragmentToShowTextFilmFragment(
        public val idFilm: Long,
        public val isSoldadex: Boolean,
        public val addressFilmSoldaDex: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_soldadexStep4Fragment_to_showTextFilmFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_film", this.idFilm)
                result.putBoolean("is_soldadex", this.isSoldadex)
                // The text screen reads the address under "address_film_soldadex", as the player
                // actions send it.
                result.putString("address_film_soldadex", this.addressFilmSoldaDex)
                return result
            }
    }

    public companion object {
        /**
         * @param addressFilmSoldadex Controlled by the 'address_film_soldadex' argument in the
         *                             destination.
         * @return Generated action
         */
        public fun toSoldadexPlayer(addressFilmSoldadex: String): NavDirections =
                ActionSoldadexStep4FragmentToSoldadexPlayerFragment(addressFilmSoldadex)

        /**
         * @param idFilm Controlled by the 'id_film' argument in the destination.
         * @param isSoldadex Controlled by the 'is_soldadex' argument in the destination.
         * @param addressFilmSoldaDex Controlled by the 'addressFilmSoldaDex' argument in the
         *                             destination.
         * @return Generated action
         */
        public fun toShowTextFilm(
            idFilm: Long,
            isSoldadex: Boolean,
            addressFilmSoldaDex: String
        ): NavDirections = ActionSoldadexStep4FragmentToShowTextFilmFragment(idFilm, isSoldadex, addressFilmSoldaDex)
    }
}
