/*
 * Holds one album summary for a list, with singers as a single string; it differs from the detail
 * Data by package.
 */
package com.braretia.braretia.data.api.entity.album.list_album

data class Data(
    val album_name_english: String,
    val album_name_persian: String,
    val create_time: String,
    val created_at: String,
    val id: Int,
    val image_url: String,
    val singers: String,
    val updated_at: String,
    val album_poster: String
)
