/*
 * Wraps a list of film text entries with untyped errors and a message.
 */
package com.braretia.braretia.data.api.entity.text_film

data class ResponseTextFilm(
    val data: ArrayList<Data>,
    val errors: Any,
    val message: String
)
