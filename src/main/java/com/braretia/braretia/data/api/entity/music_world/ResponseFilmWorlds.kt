/*
 * Wraps a DataFilm payload together with a message and an errors field typed Any, so it accepts
 * any shape.
 */
package com.braretia.braretia.data.api.entity.music_world

data class ResponseFilmWorlds(
    val `data`: DataFilm,
    val errors: Any,
    val message: String
)
