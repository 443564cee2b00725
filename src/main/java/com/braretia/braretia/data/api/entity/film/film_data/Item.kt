/*
 * Holds one film item's values as an immutable record with no logic of its own.
 */
package com.braretia.braretia.data.api.entity.film.film_data

/**
 * Every property is non-null, so each must be supplied, and generated equality compares all
 * fourteen.
 */
data class Item(
    val created_at: String,
    val description: String,
    val english_name: String,
    val extension: String,
    val id: Long,
    val parent: String,
    val persian_name: String,
    val priority: String,
    val type: Int,
    val updated_at: String,
    val film_poster: String,
    val film_source: String,
    val permission_label: String,
    val permission_type: String
)
