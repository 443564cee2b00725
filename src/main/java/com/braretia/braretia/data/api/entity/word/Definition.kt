/*
 * Holds one definition of a word together with its examples, optional image, film or music
 * examples, categories and links.
 */
package com.braretia.braretia.data.api.entity.word

import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DefinitionExample
import com.braretia.braretia.data.api.entity.word.category.Category
import com.braretia.braretia.data.api.entity.word.link.Link
import com.braretia.braretia.data.api.entity.example_film_music.Data as FilmMusicData

/**
 * Only description, level and type default to null; every other field, including the nullable
 * type_data and word_definition_image, must be passed explicitly.
 */
data class Definition(
    var created_at: String,
    var definition: String,
    var id: Long,
    var updated_at: String,
    var word_definition_examples: List<DefinitionExample>,
    var word_id: String,
    val word_definition_image: String?,
    var joins_count: Int,
    var word_definition_example_film_music: List<FilmMusicData>?,
    var description: String? = null,
    var level: String?=null,
    var type: String?=null,
    var type_data: TypeData?,
    var categories: List<Category>,
    var links: List<Link>
)
