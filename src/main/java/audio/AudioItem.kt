package audio

import java.io.Serializable

/** One entry of the music player's queue (kept by StorageUtil, played by MediaPlayerService). */
data class AudioItem(
    val musicId: String,
    val title: String?,
    val album: String,
    val artist: String?
) : Serializable
