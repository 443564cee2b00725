/*
 * Holds one album's detail, including its files; created_at and updated_at are typed Any, so
 * readers must cast them.
 */
package com.braretia.braretia.data.api.entity.album.album_detail

import com.braretia.braretia.data.api.entity.File

data class Data(
    val album_name_english: String,
    val album_name_persian: String,
    val album_poster: String,
    val create_time: String,
    val created_at: Any,
    val files: List<File>,
    val id: Int,
    val updated_at: Any
)
