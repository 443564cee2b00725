/*
 * Holds one viewing record: progress, percentage and total, the viewing user, the viewed item's id
 * and type, and timestamps kept as strings.
 */
package com.braretia.braretia.data.api.entity.podcast

import com.braretia.braretia.data.api.entity.music_world.category.User

data class View(
    val created_at: String,
    val id: Int,
    val percentage: Int,
    val persian_created_at: String,
    val persian_updated_at: String,
    val progress: Long,
    val total: Int,
    val updated_at: String,
    val user: User,
    val user_id: String,
    val viewable_id: String,
    val viewable_type: String
)
