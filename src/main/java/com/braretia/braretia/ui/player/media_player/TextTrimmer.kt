package com.braretia.braretia.ui.player.media_player

/**
 * Helpers for picking the word at a character position in lyrics text.
 */
class TextTrimmer {

    /** Formats a time in milliseconds as minutes and seconds, e.g. 83000 as "01:23". */
    fun formatTime(millis: Int): String {
        val totalSeconds = millis / 1000
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /** Turns a 0..100 seek bar value into a position in milliseconds within [duration]. */
    fun progressToPosition(progress: Int, duration: Int): Int {
        return ((progress.toLong() * duration) / 100).toInt()
    }


    companion object {

        /**
         * Returns the word around the given index of the text, without surrounding punctuation.
         *
         * @param text                  The text to take the word from.
         * @param lengthToTruncateAt    The index of a character in or right after the word.
         * @return The word.
         */
        fun truncateAtWord(text: String, lengthToTruncateAt: Int): String {
            val mutableText = text
            var lengthToTruncateAt = lengthToTruncateAt

            // An index equal to the length is moved onto the last character; a space is stepped
            // back once, so the word before it is chosen. An empty text still throws here.
            if (lengthToTruncateAt == mutableText.length) lengthToTruncateAt--
            if (mutableText[lengthToTruncateAt] == ' ') lengthToTruncateAt--

            var startIndex: Int = try {
                // Scans back to the nearest space or newline; running off the start throws and
                // yields 0, so the first word starts at index 0.
                run {
                    var i = lengthToTruncateAt
                    while (!(mutableText[i] == ' ' || mutableText[i] == '\n')
                    ) i--
                    i + 1
                }
            } catch (e: StringIndexOutOfBoundsException) {
                0
            }

            // Scans forward to the next separator; running past the end yields the text length.
            var endIndex: Int = try {
                var i = lengthToTruncateAt
                while (!(mutableText[i] == ' ' || mutableText[i] == '\n')
                ) i++
                i
            } catch (e: StringIndexOutOfBoundsException) {
                mutableText.length
            }

            // A trailing ',', '.', '!', '?', ':' or ';' is cut from the end; e.g. "hello, world"
            // at index 2 yields "hello".
            val lastChar = mutableText[endIndex - 1]
            endIndex = if (lastChar == ','
                || lastChar == '.'
                || lastChar == '!'
                || lastChar == '?'
                || lastChar == ':'
                || lastChar == ';'
            ) {
                endIndex - 1
            } else {
                endIndex
            }

            // The start index is just past the separator, so no leading space or newline is
            // taken.
            return trimPunctuation(mutableText.substring(startIndex, endIndex))
        }

        /**
         * Strips listed punctuation and spaces from both ends; newlines and carriage returns are
         * stripped only at the end.
         */
        fun trimPunctuation(text: String): String {
            var str = text
            // Text made wholly of these characters empties the string, and the next str[0] then
            // throws.
            while (
                str[0] == ' '
                || str[0] == ','
                || str[0] == '?'
                || str[0] == '-'
                || str[0] == '_'
                || str[0] == '!'
                || str[0] == '.'
                || str[0] == '('
                || str[0] == ')'
                || str[0] == '['
                || str[0] == ']'
                || str[0] == '{'
                || str[0] == '}'
                || str[0] == '"'
            ) {
                str = str.drop(1)
            }

            while (
                str.last() == ' '
                || str.last() == ','
                || str.last() == '?'
                || str.last() == '-'
                || str.last() == '_'
                || str.last() == '!'
                || str.last() == '.'
                || str.last() == '('
                || str.last() == ')'
                || str.last() == '['
                || str.last() == ']'
                || str.last() == '{'
                || str.last() == '}'
                || str.last() == '"'
                || str.last() == '\n'
                || str.last() == '\r'
            ) {
                str = str.dropLast(1)
            }

            return str
        }
    }
}
