/*
 * Builds the navigation actions that leave the film introduction screen: one to the comment
 * destination, one to the player and one to the info bottom dialog. Each action is a private data
 * class implementing NavDirections, so callers only get one through the companion factories and
 * then hand it to a NavController. Each class fixes its destination and its argument keys. The
 * keys put in the Bundle must match the argument names the target destination reads.
 */
package com.braretia.braretia.ui.film.introduce_film

import android.os.Bundle
import com.braretia.braretia.R
import androidx.navigation.NavDirections

 /**
  * The private constructor means no instances are made; only the companion object is used.
  */
 class IntroduceFilmDirections private constructor() {
    private data class IntroduceFilmToCommentFragmentAction(
        val filmId:Long,
        val type:String
    ) : NavDirections {
        override val actionId = R.id.action_introduceFilmFragment_to_commentFragment
        /**
         * The getter builds a new Bundle on each read, so a caller can change the returned Bundle
         * without affecting this action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.filmId)
                result.putString("type", this.type)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceFilmFragmentToCommentFragment(id=${this.filmId}, type=${this.type})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceFilmToCommentFragmentAction) return false

            if (filmId!=other.filmId) return false
            if (type!=other.type) return false

            return true
        }

        /**
         * Combines the two fields in the usual way: for filmId 5 and a type whose hash is h, the
         * result is 31 * 5 + h = 155 + h.
         */
        override fun hashCode(): Int {
            var result = filmId.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }

    private data class IntroduceFilmToExoPlayerAction(
        val filmId:Long
    ) : NavDirections {
        override val actionId = R.id.action_introduceFilm_to_exoPlayer
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The film id travels under the key "id_part", not "id", so the player destination
                // has to read "id_part".
                result.putLong("id_part", this.filmId)
                return result
            }

        override fun toString(): String {
            return "ActionIntroduceFilmToExoPlayer(idPart=${this.filmId})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntroduceFilmToExoPlayerAction) return false

            if (filmId != other.filmId) return false

            return true
        }

        override fun hashCode(): Int {
            return filmId.hashCode()
        }
    }

     private data class IntroduceFilmToInfoBottomDialogAction(
         val slug:String
     ) : NavDirections {
         override val actionId = R.id.action_introduceFilm_to_infoBottomDialog
         override val arguments: Bundle
             get() {
                 val result = Bundle()
                 result.putString("slug", this.slug)
                 return result
             }

         override fun toString(): String {
             return "ActionIntroduceFilmToInfoBottomDialog(slug=${this.slug})"
         }

         override fun equals(other: Any?): Boolean {
             if (this === other) return true
             if (other !is IntroduceFilmToInfoBottomDialogAction) return false

             if (slug != other.slug) return false

             return true
         }

         override fun hashCode(): Int {
             return slug.hashCode()
         }
     }

    companion object {
        /**
         * Returns the action to the comment destination, carrying the film id and the content
         * type.
         */
        internal fun toFilm(
            filmId: Long,
            type:String
        ): NavDirections = IntroduceFilmToCommentFragmentAction(
                filmId = filmId ,
                type = type
            )
        internal fun toPart(
            filmId: Long
        ): NavDirections = IntroduceFilmToExoPlayerAction(
            filmId = filmId
        )

        internal fun toInstruction(slug:String): NavDirections = IntroduceFilmToInfoBottomDialogAction(
            slug = slug
        )

    }
}
