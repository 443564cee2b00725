/*
 * Holds one idiom record with its phrase, base forms, type and timestamps, compared by value.
 */
package com.braretia.braretia.data.api.entity.music_world.idiom

data class Idiom(
    val base: String,
    val created_at: Any,
    val id: Int,
    val level: Any,
    val phrase: String,
    val phrase_base: String,
    val type: Int,
    val updated_at: String
)
