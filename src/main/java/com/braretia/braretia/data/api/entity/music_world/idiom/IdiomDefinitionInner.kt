/*
 * Holds one definition of an idiom, nesting the full Idiom record with its categories, examples,
 * image and pivot data.
 */
package com.braretia.braretia.data.api.entity.music_world.idiom

import com.braretia.braretia.data.api.entity.Pivot
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DefinitionExample
import com.braretia.braretia.data.api.entity.music_world.category.Category

/**
 * idiom_id is a String while the nested Idiom's id is an Int, and level, files and links are
 * untyped, so reads need conversion or casts.
 */
data class IdiomDefinitionInner(
    val categories: List<Category>,
    val created_at: String,
    val definition: String,
    val description: String,
    val files: List<Any>,
    val id: Long,
    val idiom: Idiom,
    val idiom_definition_examples: List<DefinitionExample>,
    val idiom_definition_image: String,
    val idiom_id: String,
    val joins_count: Int,
    val level: Any,
    val links: List<Any>,
    val pivot: Pivot,
    val priority: String,
    val updated_at: String
)
