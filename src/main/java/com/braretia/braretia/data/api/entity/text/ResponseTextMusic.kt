/*
 * Wraps a list of Text items together with error entries and a message.
 */
package com.braretia.braretia.data.api.entity.text

import com.braretia.braretia.data.api.entity.example_film_music.Text

data class ResponseTextMusic(
    val data: ArrayList<Text>,
    val errors: List<Any>,
    val message: String
)
