/*
 * Groups the progress, total and percentage counters with their timestamps and the embedded User
 * record.
 */
package com.braretia.braretia.data.api.entity.music_world.category

/**
 * Equality also compares the nested User, since data class equals covers every constructor
 * property.
 */
data class ViewWord(
    val created_at: String,
    val id: Int,
    val percentage: Int,
    val persian_created_at: String,
    val persian_updated_at: String,
    val progress: Int,
    val total: Int,
    val updated_at: String,
    val user: User,
    val user_id: String,
    val viewable_id: String,
    val viewable_type: String
)
