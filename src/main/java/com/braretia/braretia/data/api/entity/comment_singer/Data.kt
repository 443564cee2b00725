/*
 * Holds one comment on a singer, linking user and singer ids.
 */
package com.braretia.braretia.data.api.entity.comment_singer

data class Data(
    val comment: String,
    val created_at: String,
    val id: Int,
    val id_singer: Int,
    val id_user: Int,
    val updated_at: String
)
