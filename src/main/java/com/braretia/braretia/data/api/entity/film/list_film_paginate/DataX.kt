/*
 * Holds one film record from a paginated film list; film_parent nests another DataX, so a record
 * can chain to its parent.
 */
package com.braretia.braretia.data.api.entity.film.list_film_paginate

data class DataX(
    val created_at: String,
    val id: Long,
    val type: Int,
    val permission_type: String,
    val english_name: String,
    val parent: Int,
    val extension: String,
    val persian_name: String,
    val updated_at: String,
    val film_poster: String,
    val permission_label: String,
    val film_source: String,
    val film_parent: DataX?
)
