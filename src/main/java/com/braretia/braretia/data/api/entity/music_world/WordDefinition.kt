/*
 * Holds one definition entry, with separate nullable slots for the idiom and word forms and for
 * their inner definitions.
 */
package com.braretia.braretia.data.api.entity.music_world

import com.braretia.braretia.data.api.entity.music_world.idiom.IdiomDefinitionInner

/**
 * Only map_data must be passed; every var field defaults to null and can be set later.
 */
data class WordDefinition(
    var idiom: IdiomDefinition? = null,
    var type: String? = null,
    var word: WordX? = null,
    var idiom_definition: IdiomDefinitionInner? = null,
    var word_definition: WordDefinitionInner? = null,
    val map_data: List<MapDataItem>
)
