package common

/**
 * In-memory settings of the lyric, shadowing and podcast players, shared by every player screen
 * while the process lives: auto-scroll, text size (12..16), repeat count (0..5), speed
 * (0.5..1.5 in steps of 0.25) and hiding of the English or Persian lines.
 */
object PlayerSettings {
    var isAutoScroll: Boolean = true
    var textSize: Float = 14f
    var repeatCount: Int = 0
    var speed: Float = 1.0f

    // The shadowing player names the "hide" flags isEnglishHidden/isPersianHidden, the podcast
    // player isEnglish/isPersian; both pairs mean the lines are hidden.
    var isEnglishHidden: Boolean = false
    var isPersianHidden: Boolean = false
    /**
     * Alias of isEnglishHidden: writing either name sets the same flag, so both players always
     * agree.
     */
    var isEnglish: Boolean
        get() = isEnglishHidden
        set(value) { isEnglishHidden = value }
    var isPersian: Boolean
        get() = isPersianHidden
        set(value) { isPersianHidden = value }

    /**
     * Same value as textSize; the podcast player keeps no font size of its own.
     */
    fun getPodcastPlayerFontSize(): Float = textSize

    fun defaultTextSize(): Float = textSize
}
