/*
 * Builds the navigation actions that leave the ready-to-play introduction screen, toward the
 * review-and-booklet, comment, player, info bottom dialog and shadowing player destinations. Each
 * action is a private data class implementing NavDirections. Its arguments getter packs its fields
 * into a new Bundle under fixed keys, and the companion object is the only way to get one.
 * Equality and hashing go by field values, so two actions built from the same inputs compare
 * equal. The keys must stay in step with the argument names each destination declares; with a
 * mismatched key, the destination does not find its value.
 */
package com.braretia.braretia.ui.film.introduce_film.ready_to_play

import android.os.Bundle
import com.braretia.braretia.R
import androidx.navigation.NavDirections

/**
 * The private constructor means no instances are made; only the companion factories are used.
 */
class IntroduceToPlayDirections private constructor() {

    /**
     * Both fields are non-null, so the Bundle always holds both the "origin_id" and the
     * "origin_type" key.
     */
    private data class IntroduceToPlayToReviewAndMakeBookletAction(
        val originId:Long,
        val originType:String,
    ) : NavDirections {
        override val actionId = R.id.action_introduceToPlayFragment_to_reviewAndMakeBookletFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("origin_id", this.originId)
                result.putString("origin_type", this.originType)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceToPlayFragmentToReviewAndMakeBookletFragment(originId=${this.originId}, originType=${this.originType})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceToPlayToReviewAndMakeBookletAction) return false

            if (originId!=other.originId) return false
            if (originType!=other.originType) return false

            return true
        }

        /**
         * Example: originId 7 and an originType with hash h give 31 * 7 + h = 217 + h; changing
         * only the type changes only the h term.
         */
        override fun hashCode(): Int {
            var result = originId.hashCode()
            result = 31 * result + originType.hashCode()
            return result
        }
    }

    /**
     * Uses the same keys, "id" and "type", as the comment action built by IntroduceFilmDirections.
     */
    private data class IntroduceToPlayToCommentFragmentAction(
        val id:Long,
        val type:String
    ) : NavDirections {
        override val actionId = R.id.action_introduceToPlayFragment_to_commentFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("type", this.type)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceToPlayFragmentToCommentFragment(id=${this.id}, type=${this.type})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceToPlayToCommentFragmentAction) return false

            if (id != other.id) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }

    /**
     * Sends three values to the player: a Long under "info" and two strings under "suffix" and
     * "uri_string". The uriString field is written under the snake_case key.
     */
    private data class IntroduceToPlayToExoPlayerAction(
        val info:Long,
        val suffix:String,
        val uriString:String
    ) : NavDirections {
        override val actionId = R.id.action_introduceToPlayFragment_to_exoPlayer
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("info", this.info)
                result.putString("suffix", this.suffix)
                result.putString("uri_string", this.uriString)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceToPlayFragmentToExoPlayer(info=${this.info}, suffix=${this.suffix}, uriString=${this.uriString})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceToPlayToExoPlayerAction) return false

            if (info!=other.info) return false
            if (suffix!=other.suffix) return false
            if (uriString!=other.uriString) return false

            return true
        }

        /**
         * Folds the three fields in turn: result = 31 * (31 * info.hashCode() + suffix.hashCode())
         * + uriString.hashCode().
         */
        override fun hashCode(): Int {
            var result = info.hashCode()
            result = 31 * result + suffix.hashCode()
            result = 31 * result + uriString.hashCode()
            return result
        }
    }

    private data class IntroduceToPlayToInfoBottomDialogAction(
        val slug:String
    ) : NavDirections {
        override val actionId = R.id.action_introduceToPlayFragment_to_infoBottomDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceToPlayFragmentToInfoBottomDialog(slug=${this.slug})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceToPlayToInfoBottomDialogAction) return false

            if (slug != other.slug) return false

            return true
        }

        override fun hashCode(): Int {
            return slug.hashCode()
        }
    }

    /**
     * Built by toShadowingFilmPlayer; it carries the film id, the Boolean flag and the address
     * string to the shadowing player.
     */
    private data class IntroduceToPlayToShadowingFilmPlayerAction(
        val idFilm:Long,
        val isSoldadex:Boolean,
        val addressFilmSoldaDex:String
    ) : NavDirections {
        override val actionId = R.id.action_introduceToPlayFragment_to_shadowingFilmPlayerFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Mixed naming: "id_film" and "is_soldadex" are snake_case but
                // "addressFilmSoldaDex" is camelCase; each key must match the destination as
                // written.
                result.putLong("id_film", this.idFilm)
                result.putBoolean("is_soldadex", this.isSoldadex)
                result.putString("addressFilmSoldaDex", this.addressFilmSoldaDex)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceToPlayFragmentToShadowingFilmPlayerFragment(idFilm=${this.idFilm}, isSoldadex=${this.isSoldadex}, addressFilmSoldaDex=${this.addressFilmSoldaDex})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceToPlayToShadowingFilmPlayerAction) return false

            if (idFilm!=other.idFilm) return false
            if (isSoldadex!=other.isSoldadex) return false
            if (addressFilmSoldaDex!=other.addressFilmSoldaDex) return false

            return true
        }

        /**
         * For idFilm 3 with the flag set and an address hashing to a, the result is 31 * (31 * 3 +
         * 1) + a = 2914 + a.
         */
        override fun hashCode(): Int {
            var result = idFilm.hashCode()
            // the flag contributes 1 when set, 0 otherwise
            result = 31 * result + if (isSoldadex) 1 else 0
            result = 31 * result + addressFilmSoldaDex.hashCode()
            return result
        }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, which keeps the concrete action
         * classes private to this class.
         */
        internal fun toReviewAndMakeBooklet(
            originId:Long,
            originType:String,
        ): NavDirections = IntroduceToPlayToReviewAndMakeBookletAction(
            originId = originId ,
            originType = originType
        )

        internal fun toCommentFragment(
            id: Long,
            type:String
        ): NavDirections = IntroduceToPlayToCommentFragmentAction(
                        id = id ,
                        type = type
                    )
        /**
         * Passes its three arguments through without any checking; values are forwarded exactly as
         * given.
         */
        internal fun toExoPlayer(
                info: Long , suffix:String,uriString:String): NavDirections = IntroduceToPlayToExoPlayerAction(info = info , suffix =  suffix , uriString = uriString )
        /**
         * Has the same slug-only shape as toInstruction in IntroduceFilmDirections, but is bound
         * to this screen's info bottom dialog action.
         */
        internal fun toInfoBottomDialog(slug:String): NavDirections = IntroduceToPlayToInfoBottomDialogAction(slug = slug)

        /**
         * Builds the shadowing-player action. The flag is stored with putBoolean, so the
         * destination must declare that argument as a boolean.
         */
        internal fun toShadowingFilmPlayer(idFilm: Long, isSoldadex:Boolean,addressFilmSoldaDex:String): NavDirections = IntroduceToPlayToShadowingFilmPlayerAction(
            idFilm = idFilm, isSoldadex = isSoldadex ,
            addressFilmSoldaDex = addressFilmSoldaDex
        )


    }
}
