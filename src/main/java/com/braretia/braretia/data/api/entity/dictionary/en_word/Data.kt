/*
 * Holds one English word entry; word_forms is typed Any, so its shape is unchecked.
 */
package com.braretia.braretia.data.api.entity.dictionary.en_word

data class Data(
    val ci_word: String,
    val english_definition: String,
    val word_forms: Any
)
