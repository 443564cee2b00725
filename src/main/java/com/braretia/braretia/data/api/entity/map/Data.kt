/*
 * Holds one word with its base form, its word types and the MapReason entries attached to it.
 */
package com.braretia.braretia.data.api.entity.map

data class Data(
    val base_word_types: String,
    val ci_base: String,
    val created_at: Any,
    val id: Int,
    val map_reasons: List<MapReason>,
    val updated_at: String,
    val word: String,
    val word_types: Any
)
