/*
 * Holds one podcast record with its texts, files and child items of type Podcast, alongside
 * counts, like and comment figures, and timestamps kept as strings.
 */
package com.braretia.braretia.data.api.entity.podcast

import com.braretia.braretia.data.api.entity.example_film_music.File
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast

/**
 * Only view may be null; every other field is declared non-null, so each must have a value when an
 * instance is built, and parent_id and priority are held as strings, not numbers.
 */
data class Data(
    val completed: Int,
    val created_at: String,
    val description: String,
    val files: List<File>,
    val id: Long,
    val items: List<Podcast>,
    val items_count: Int,
    val level: String,
    val parent_id: String,
    val permission_label: String,
    val permission_type: String,
    val podcast_poster: String,
    val podcast_source: String,
    val priority: String,
    val readable_comment: Int,
    val readable_like: Int,
    val review_count: Int,
    val status: Int,
    val subtitle: String,
    val texts: List<Text>,
    val texts_count: Int,
    val title: String,
    val type: Int,
    val updated_at: String,
    val user_like_it: Int,
    val view: View?,
    val accent: String
)
