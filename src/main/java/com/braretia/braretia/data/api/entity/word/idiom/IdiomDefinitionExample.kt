/*
 * Holds one example phrase with its definition, linked to its parent definition through
 * idiom_definition_id.
 */
package com.braretia.braretia.data.api.entity.word.idiom

data class IdiomDefinitionExample (
    var created_at: String,
    var definition: String,
    var id: Int,
    var idiom_definition_id: String,
    var phrase: String,
    var updated_at: String,
)
