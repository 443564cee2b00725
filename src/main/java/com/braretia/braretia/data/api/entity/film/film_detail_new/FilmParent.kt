package com.braretia.braretia.data.api.entity.film.film_detail_new

/**
 * A season or a part of a series; a season holds its parts in children. Types 1, 4 and 5 are parts
 * that play.
 */
data class FilmParent(
    val id: Long,
    val english_name: String,
    val persian_name: String,
    val film_poster: String,
    val permission_label: String?,
    val type: Int,
    val extension: String?,
    val film_source: String?,
    val children: List<FilmParent>
)
