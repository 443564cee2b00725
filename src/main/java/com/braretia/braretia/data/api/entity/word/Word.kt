/*
 * Holds one word with optional UK and US pronunciations and level, plus required lists of
 * definitions, idioms and English definitions.
 */
package com.braretia.braretia.data.api.entity.word

import com.braretia.braretia.data.api.entity.word.english.EnglishDefinition
import com.braretia.braretia.data.api.entity.word.idiom.Data

data class Word(
    var word: String,
    var uk_pronunciation: String? = null,
    var us_pronunciation: String? = null,
    var level: String? = null,
    var definitions: List<Definition>,
    var idioms: List<Data>,
    var english_definitions: List<EnglishDefinition>
)
