/*
 * Builds the navigation requests that leave the helper translator screen, each pairing one
 * navigation action id with the arguments its destination needs. Callers use the companion factory
 * and get back a NavDirections to hand to a NavController. The two argument-carrying classes build
 * their Bundle anew on every read of arguments. They also compare by value, so two requests with
 * equal arguments are equal. The gallery action carries no arguments at all.
 */
package com.braretia.braretia.ui.helper_translator

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import android.os.Bundle
import com.braretia.braretia.R

/**
 * The private constructor means this type is never instantiated and only groups the nested
 * directions and the factory.
 */
public abstract class ActionDirections private constructor() {
    public class ToWordIdiomSplit(
        public val word: String,
        public val phrase: String,
        public val meaning: String,
        public val originId: Long,
        public val originType: String,
        public val textId: Long,
    ) : NavDirections {
        public override val actionId: Int

        /**
         * The action id is fixed per class, so every ToWordIdiomSplit targets the same action
         * whatever its arguments.
         */
        init {
            this.actionId =
                    R.id.action_helperTranslatorFragment_to_wordIdiomSplitFragment
        }

        /**
         * A new Bundle is built on each access, so changes to one returned Bundle never show up in
         * later reads. The keys origin_id, origin_type and text_id are snake_case and must match
         * what the destination reads.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("word", this.word)
            result.putString("phrase", this.phrase)
            result.putString("meaning", this.meaning)
            result.putLong("origin_id", this.originId)
            result.putString("origin_type", this.originType)
            result.putLong("text_id", this.textId)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // An exact class match is required, so only another ToWordIdiomSplit can be equal.
            if (other == null || this::class != other::class) return false

            other as ToWordIdiomSplit

            if (this.word != other.word) return false
            if (this.phrase != other.phrase) return false
            if (this.meaning != other.meaning) return false
            if (this.originId != other.originId) return false
            if (this.originType != other.originType) return false
            if (this.textId != other.textId) return false

            return true
        }

        /**
         * Folds each field in with the usual 31 multiplier, in the same order and over the same
         * six fields that equals compares, so equal objects hash alike.
         */
        public override fun hashCode(): Int {
            var result = word.hashCode()
            result = 31 * result + phrase.hashCode()
            result = 31 * result + meaning.hashCode()
            result = 31 * result + originId.hashCode()
            result = 31 * result + originType.hashCode()
            result = 31 * result + textId.hashCode()
            return result
        }

        public override fun toString(): String {
            var result = ""
            result += "ActionHelperTranslatorFragmentToWordIdiomSplitFragment"
            result += "("
            result += "word=$word, "
            result += "phrase=$phrase, "
            result += "meaning=$meaning, "
            result += "originId=$originId, "
            result += "originType=$originType, "
            result += "textId=$textId"
            result += ")"
            return result
        }
    }

    public class ToInfoBottomDialog(
        public val slug: String,
    ) : NavDirections {
        public override val actionId: Int

        init {
            this.actionId =
                    R.id.action_helperTranslatorFragment_to_infoBottomDialog
        }

        /**
         * The destination finds the single argument under the key slug.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("slug", this.slug)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other == null || this::class != other::class) return false

            other as ToInfoBottomDialog

            if (this.slug != other.slug) return false

            return true
        }

        public override fun hashCode(): Int {
            return slug.hashCode()
        }

        public override fun toString(): String {
            var result = ""
            result += "ActionHelperTranslatorFragmentToInfoBottomDialog"
            result += "("
            result += "slug=$slug"
            result += ")"
            return result
        }
    }

    public companion object DirectionsFactory {
        /**
         * ActionOnlyNavDirections carries only the action id, so the text recognizer destination
         * gets an empty argument set.
         */
        public fun actionToGallery(): NavDirections = ActionOnlyNavDirections(
                R.id.action_helperTranslatorFragment_to_textRecognizerFragment)

        /**
         * Passes the six values straight into ToWordIdiomSplit, whose action leads to the word
         * idiom split destination.
         */
        public fun actionToWordDetail(
            word: String,
            phrase: String,
            meaning: String,
            originId: Long,
            originType: String,
            textId: Long,
        ): NavDirections = ToWordIdiomSplit(
                word = word,
                phrase = phrase,
                meaning = meaning,
                originId = originId,
                originType = originType,
                textId = textId,
        )

        public fun actionToInstruction(slug: String): NavDirections = ToInfoBottomDialog(slug =
                slug)
    }
}
