/*
 * Holds one podcast item with its text fields, poster, permission and status values, a pivot
 * record and its list of files.
 */
package com.braretia.braretia.data.api.entity.podcast.podcast_world

/**
 * parent_id and podcast_source are typed Any, so code reading them must check their runtime type
 * before use.
 */
data class Item(
    val completed: Int,
    val created_at: String,
    val description: String,
    val files: List<File>,
    val id: Int,
    val level: String,
    val parent_id: Any,
    val permission_label: String,
    val permission_type: String,
    val pivot: Pivot,
    val podcast_poster: String,
    val podcast_source: Any,
    val priority: String,
    val status: Int,
    val subtitle: String,
    val title: String,
    val type: Int,
    val updated_at: String
)
