/*
 * Describes one playlist record: its id, name, owning user id and string timestamps.
 */
package com.braretia.braretia.data.api.entity.play_list.add

data class Data(
    val created_at: String,
    val id: Int,
    val name: String,
    val updated_at: String,
    val user_id: Int
)
