/*
 * Holds one comment with its author User and the Commentable it targets.
 */
package com.braretia.braretia.data.api.entity.comment

import com.braretia.braretia.data.api.entity.music_world.category.User

/**
 * commentable_id is a String, but Commentable.id is an Int, so matching them needs conversion.
 */
data class Data(
    val comment: String,
    val commentable: Commentable,
    val commentable_id: String,
    val commentable_type: String,
    val created_at: String,
    val id: Int,
    val id_admin_confirmed: String,
    val persian_created_at: String,
    val reply: String,
    val status: String,
    val updated_at: String,
    val user: User,
    val user_id: String,
    val user_symbol: String
)
