/*
 * Wraps a list of time pairs with string errors and a message.
 */
package com.braretia.braretia.data.api.entity.text_film.time_film

data class ResponseTimeFilm(
    val data: ArrayList<Data>,
    val errors: List<String>,
    val message: String
)
