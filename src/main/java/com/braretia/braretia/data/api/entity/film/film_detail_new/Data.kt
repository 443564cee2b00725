/*
 * Holds one film's detail record as immutable values: text fields, counts, flags, attached files,
 * child items and texts, with only data-class generated behavior.
 */
package com.braretia.braretia.data.api.entity.film.film_detail_new

import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.data.api.entity.music_world.category.ViewWord

/**
 * Only view has a default, so every other property must be passed; film_parent and parent_name are
 * typed Any and need a type check before use.
 */
data class Data(
    val completed: String,
    val created_at: String,
    val description: String,
    val english_name: String,
    val extension: String,
    val files: List<File>,
    val film_parent: Any,
    val film_poster: String,
    val film_source: String,
    val id: Long,
    val is_seasonal: Boolean,
    val items: List<FilmParent>,
    val items_count: Int,
    val level: String,
    val parent: String,
    val parent_name: Any,
    val permission_label: String,
    val permission_type: String,
    val persian_name: String,
    val priority: String,
    val readable_comment: String,
    val readable_like: String,
    val review_count: Int,
    val status: Int,
    val texts: List<Text>,
    val texts_count: Int,
    val type: Int,
    val updated_at: String,
    val user_like_it: Int,
    val view: ViewWord? = null,
    val accent: String,
)
