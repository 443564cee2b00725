/*
 * Holds one start and end time pair as non-nullable integers.
 */
package com.braretia.braretia.data.api.entity.text_film.time_film

data class Data(
    val end_time: Int,
    val start_time: Int
)
