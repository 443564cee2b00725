/*
 * Wraps a response as a Data payload, an untyped errors list and a message string.
 */
package com.braretia.braretia.data.api.entity.film.film_data

data class ResponseFilmData(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
