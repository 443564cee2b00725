/*
 * Immutable value holder for the data part of a ResponseAddWord; its id, status and user_id are
 * Int, the rest String.
 */
package com.braretia.braretia.data.api.entity.add_word

data class Data(
    val comment_user: String,
    val created_at: String,
    val id: Int,
    val status: Int,
    val updated_at: String,
    val user_id: Int,
    val word: String
)
