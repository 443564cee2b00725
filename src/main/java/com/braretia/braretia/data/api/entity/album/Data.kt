/*
 * Describes one album entry: a Music with its singers, counts and timestamps; created_at is Any
 * while updated_at is String, and is_close and is_free are Int, not Boolean.
 */
package com.braretia.braretia.data.api.entity.album

import com.braretia.braretia.data.api.entity.music.complete_info_music.Music
import com.braretia.braretia.data.api.entity.music.complete_info_music.Singer

data class Data(
    val created_at: Any,
    val is_close: Int,
    val is_free: Int,
    val music: Music,
    val num_comment: Int,
    val num_like: Int,
    val publicated_at: String,
    val singers: List<Singer>,
    val updated_at: String
)
