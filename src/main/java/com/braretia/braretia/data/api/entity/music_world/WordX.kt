/*
 * Holds one word's spelling, base form, level, types and UK and US pronunciations, with an Int id,
 * as immutable fields.
 */
package com.braretia.braretia.data.api.entity.music_world

data class WordX(
    val created_at: String,
    val english_word: String,
    val id: Int,
    val level: String,
    val uk_pronunciation: String,
    val updated_at: String,
    val us_pronunciation: String,
    val word_base: String,
    val word_types: String
)
