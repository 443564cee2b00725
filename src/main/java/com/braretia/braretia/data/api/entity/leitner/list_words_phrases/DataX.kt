/*
 * Describes one entry with its text, definition, examples and pronunciations, and ties it to
 * categories, links, map data and type data from the music_world and word entity classes.
 */
package com.braretia.braretia.data.api.entity.leitner.list_words_phrases

import androidx.annotation.Keep
import com.braretia.braretia.data.api.entity.music_world.MapDataItem
import com.braretia.braretia.data.api.entity.music_world.TypeData
import com.braretia.braretia.data.api.entity.music_world.category.Category
import com.braretia.braretia.data.api.entity.word.link.Link

/**
 * Only type is nullable and has a default of null, so every other field, including review_id and
 * reviewable_id held as Long, must be given when building a DataX.
 */
@Keep
data class DataX(
    val categories: List<Category>,
    val definition: String,
    val definition_examples: List<DefinitionExample>,
    val description: String,
    val joins_count: Int,
    val level: String,
    val links: List<Link>,
    val map_data: List<MapDataItem>,
    val poster: String,
    val review_id: Long,
    val reviewable_id: Long,
    val reviewable_type: String,
    val status: Int,
    val text: String,
    val type: String?=null,
    val type_data: TypeData,
    val uk_pronunciation: String,
    val us_pronunciation: String
)
