/*
 * Holds one word definition as an immutable value: its text, type, priority, timestamps,
 * categories, examples and image, with the defined word nested as WordX.
 */
package com.braretia.braretia.data.api.entity.music_world

import com.braretia.braretia.data.api.entity.Pivot
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DefinitionExample
import com.braretia.braretia.data.api.entity.music_world.category.Category

/**
 * Data class equality and copy cover every field, including the untyped level, files and links.
 */
data class WordDefinitionInner(
    val categories: List<Category>,
    val created_at: String,
    val definition: String,
    val description: String,
    val files: List<Any?>,
    val id: Long,
    val joins_count: Int,
    val level: Any,
    val links: List<Any?>,
    val pivot: Pivot,
    val priority: String,
    val type: String,
    val type_data: TypeData,
    val updated_at: String,
    val word: WordX,
    val word_definition_examples: List<DefinitionExample>,
    val word_definition_image: String,
    val word_id: String
)
