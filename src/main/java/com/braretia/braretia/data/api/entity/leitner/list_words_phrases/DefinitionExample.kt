/*
 * Holds a definition and phrase; word and idiom definition ids and timestamps stay strings.
 */
package com.braretia.braretia.data.api.entity.leitner.list_words_phrases

data class DefinitionExample(
    val created_at: String,
    val definition: String,
    val id: Int,
    val idiom_definition_id: String,
    val phrase: String,
    val updated_at: String,
    val word_definition_id: String
)
