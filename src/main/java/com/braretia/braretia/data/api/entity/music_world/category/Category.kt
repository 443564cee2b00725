/*
 * Holds one category record whose children list holds more categories of the same type, forming a
 * tree of any depth, plus optional lists typed by the music, grammar, film, word-definition and
 * podcast entity classes.
 */
package com.braretia.braretia.data.api.entity.music_world.category

import com.braretia.braretia.data.api.entity.File
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.data.api.entity.music_world.WordDefinition
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast

/**
 * The seven fields defaulting to null may be left out when building one, and only
 * permission_label, view and grammers are var; equals compares every field, nested children
 * included.
 */
data class Category(
    val belongs_to: String,
    val category_poster: String,
    val children: List<Category>,
    val color: String,
    val created_at: String,
    val description: String,
    val files: List<File>,
    val id: Long,
    val is_parent: Int,
    val is_public: Int,
    val items: List<Any>,
    val mode: String,
    val musics: ArrayList<Data>? = null,
    val need_level: Int,
    val parent_id: Int,
    var permission_label: String? = null,
    val permission_type: String,
    val persian_created_at: String,
    val priority: String,
    val status: Int,
    val subtitle: String,
    val title: String,
    val child_count: Int,
    val updated_at: String,
    val readable_like: String,
    val readable_comment: String,
    val user_like_it: Int,
    var view: ViewWord? = null,
    var grammers: List<com.braretia.braretia.data.api.entity.grammar.grammar_details.Data>? = null,
    val films: List<DataX>? = null,
    val word_definitions: List<WordDefinition>? = null,
    val podcasts: ArrayList<Podcast>? = null
)
