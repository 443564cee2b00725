/*
 * Pairs a word with a title as one immutable value.
 */
package com.braretia.braretia.data.api.entity.music_world

data class MapDataItem(
    val title: String,
    val word: String
)
