package app.mediaplayer.hilt

/** Play state shown by the music player's notification (play or pause action). */
enum class PlaybackStatus {
    /**
     * Only these two states exist; there is no stopped value.
     */
    PLAYING,
    PAUSED
}
