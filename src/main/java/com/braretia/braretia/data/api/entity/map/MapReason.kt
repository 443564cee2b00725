/*
 * Describes one reason with English and Persian titles, a type, a description, and a Pivot that
 * pairs it with a map.
 */
package com.braretia.braretia.data.api.entity.map

data class MapReason(
    val created_at: String,
    val description: String,
    val english_title: String,
    val id: Int,
    val persian_title: String,
    val pivot: Pivot,
    val type: String,
    val updated_at: String
)
