/*
 * Describes one podcast entry with its files, pivot category link and child podcasts, so entries
 * form a tree through children.
 */
package com.braretia.braretia.data.api.entity.podcast.podcast_world

data class Podcast(
    val completed: Int,
    val created_at: String,
    val description: String,
    val files: List<File>,
    val id: Long,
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
    val updated_at: String,
    val children: List<Podcast>,
    val view_percent: Int
)
