/*
 * Holds one comment on a song, with an optional reply that can be set after creation.
 */
package com.braretia.braretia.data.api.entity.comment_music

data class Data(
    val comment: String,
    var reply: String? = null,
    val created_at: String,
    val id: Int,
    val id_song: Int,
    val id_user: Int,
    val phone_number: String,
    val updated_at: String
)
