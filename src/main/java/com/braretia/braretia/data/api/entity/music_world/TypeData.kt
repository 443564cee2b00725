/*
 * Holds a color and a title, both kept as plain strings.
 */
package com.braretia.braretia.data.api.entity.music_world

data class TypeData(
    val color: String,
    val title: String
)
