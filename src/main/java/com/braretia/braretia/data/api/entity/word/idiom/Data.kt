/*
 * Holds one idiom entry: phrase, base forms, definition, level and integer rate fields, plus
 * nested IdiomDefinition items; every property is mutable and non-null.
 */
package com.braretia.braretia.data.api.entity.word.idiom

data class Data(
    var base: String,
    var complete_rate: Int,
    var completed: String,
    var created_at: String,
    var definition: String,
    var id: Int,
    var idiom_definitions: List<IdiomDefinition>,
    var phrase: String,
    var phrase_base: String,
    var rate: Int,
    var updated_at: String,
    var level: String,
    var type: Int,
    var words_rate: Int
)
