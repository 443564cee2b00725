/*
 * Groups a list of music Data entries with an errors list and a message string.
 */
package com.braretia.braretia.data.api.entity.singer.list_music

import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

data class ResponseSingerMusicNoPaging(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
