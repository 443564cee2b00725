/*
 * Holds one definition of an idiom with its example phrases, categories, links, an optional image
 * and optional film or music examples, all as mutable properties.
 */
package com.braretia.braretia.data.api.entity.word.idiom

import com.braretia.braretia.data.api.entity.example_film_music.Data
import com.braretia.braretia.data.api.entity.word.category.Category
import com.braretia.braretia.data.api.entity.word.link.Link

data class IdiomDefinition(
    var created_at: String,
    var definition: String,
    var id: Long,
    var idiom_definition_examples: List<IdiomDefinitionExample>,
    var idiom_id: String,
    var updated_at: String,
    var level: String,
    var idiom_definition_image: String?,
    var joins_count: Int,
    var idiom_definition_example_film_music: List<Data>?,
    var description: String? = null,
    var categories: List<Category>,
    var links: List<Link>,
)
