/*
 * Holds the four result lists of one search payload: musics, singers, films and categories.
 */
package com.braretia.braretia.data.api.entity.new_search

import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music_world.category.Category

/**
 * Music and singer element types are fully qualified because this class is itself named Data.
 */
data class Data(
    val musics: List<com.braretia.braretia.data.api.entity.music.complete_info_music.Data>,
    val singers: List<com.braretia.braretia.data.api.entity.singer.list_singer.Data>,
    val films: List<DataX>,
    val categories: List<Category>
)
