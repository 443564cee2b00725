/*
 * One word entry with a definition and two pronunciation fields held as Int.
 */
package com.braretia.braretia.data.api.entity.dictionary.word

data class Data(
    val def: String,
    val english_word: String,
    val uk_pron: Int,
    val us_pron: Int
)
