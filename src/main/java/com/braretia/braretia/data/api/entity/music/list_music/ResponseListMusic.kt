package com.braretia.braretia.data.api.entity.music.list_music

import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

data class ResponseListMusic(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
