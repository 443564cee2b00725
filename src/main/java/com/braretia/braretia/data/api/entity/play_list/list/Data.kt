/*
 * Holds one playlist: its id, name, owner user_id, string timestamps and the musics it contains.
 */
package com.braretia.braretia.data.api.entity.play_list.list

data class Data(
    val created_at: String,
    val id: Int,
    val name: String,
    val updated_at: String,
    val user_id: Int,
    val musics: List<com.braretia.braretia.data.api.entity.music.complete_info_music.Data>
)
