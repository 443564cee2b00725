/*
 * Holds one headword with its pronunciation, its definitions, its idioms and its English
 * definitions, each kept as a separate list.
 */
package com.braretia.braretia.data.api.entity.word

import com.braretia.braretia.data.api.entity.word.english.EnglishDefinition
import com.braretia.braretia.data.api.entity.word.idiom.Data as IdiomData

data class BaseWord(
    var word: String,
    var pronunciation: String,
    var definitions: List<Definition>,
    var idioms: List<IdiomData>,
    var english_definitions: List<EnglishDefinition>
)
