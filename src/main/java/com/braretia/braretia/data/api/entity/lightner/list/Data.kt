/*
 * Holds one word entry with its id, its user id, a status, a user comment and timestamps.
 */
package com.braretia.braretia.data.api.entity.lightner.list

data class Data(
    val comment_user: String,
    val created_at: Any,
    val id: Int,
    val status: Int,
    val updated_at: String,
    val user_id: Int,
    val word: String
)
