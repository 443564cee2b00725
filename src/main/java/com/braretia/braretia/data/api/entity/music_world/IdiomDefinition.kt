/*
 * Plain record of an idiom's phrase and base forms, level, numeric type, id and timestamp strings.
 */
package com.braretia.braretia.data.api.entity.music_world

data class IdiomDefinition(
    val base: String,
    val created_at: String,
    val id: Int,
    val level: String,
    val phrase: String,
    val phrase_base: String,
    val type: Int,
    val updated_at: String
)
