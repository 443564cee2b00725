/*
 * Wraps a film's Data with a message and untyped errors list.
 */
package com.braretia.braretia.data.api.entity.film.film_detail_new

data class FilmDetailResponseNew(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
