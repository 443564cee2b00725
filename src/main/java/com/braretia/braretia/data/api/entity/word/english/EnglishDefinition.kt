/*
 * Holds one English word definition with its pronunciation, word type, timestamps and the owning
 * word's id.
 */
package com.braretia.braretia.data.api.entity.word.english

data class EnglishDefinition(
    var created_at: String,
    var definition: String,
    var english_word_id: String,
    var id: Int,
    var pronounciation: String,
    var updated_at: String,
    var word_type: String
)
