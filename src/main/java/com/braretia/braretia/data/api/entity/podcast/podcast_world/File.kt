/*
 * Describes one stored file: its name, type and upload path, plus the id and type of the record
 * that owns it.
 */
package com.braretia.braretia.data.api.entity.podcast.podcast_world

data class File(
    val created_at: String,
    val fileable_id: String,
    val fileable_type: String,
    val id: Int,
    val name: String,
    val type: String,
    val updated_at: String,
    val upload_path: String
)
