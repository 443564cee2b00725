/*
 * One idiom entry made of a phrase, its definition and base.
 */
package com.braretia.braretia.data.api.entity.dictionary.idiom

data class Data(
    val base: String,
    val definition: String,
    val phrase: String
)
