/*
 * Holds one example phrase for a definition; its own id is an Int but its parent
 * word_definition_id is a String.
 */
package com.braretia.braretia.data.api.entity.music_world

data class WordDefinitionExample(
    val created_at: String,
    val definition: String,
    val id: Int,
    val phrase: String,
    val updated_at: String,
    val word_definition_id: String
)
