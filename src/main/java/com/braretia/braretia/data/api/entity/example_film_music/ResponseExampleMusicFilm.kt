/*
 * Response envelope of media examples: a data list, errors and a message.
 */
package com.braretia.braretia.data.api.entity.example_film_music

data class ResponseExampleMusicFilm(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
