/*
 * Groups every list the home page response carries, reusing film, music, singer and slider types
 * from other packages.
 */
package com.braretia.braretia.data.api.entity.home_page_data

import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data as MusicData
import com.braretia.braretia.data.api.entity.singer.list_singer.Data as SingerData
import com.braretia.braretia.data.api.entity.slider.Data as SliderData

/**
 * The three music lists share one type, so most viewed, recent and free music differ only by the
 * field holding them.
 */
data class Data(
    val albums: List<Album>,
    val films: ArrayList<DataX>,
    val free_films: ArrayList<DataX>,
    val most_viewed_musics: List<MusicData>,
    val recent_musics: List<MusicData>,
    val free_musics: List<MusicData>,
    val singers: List<SingerData>,
    val sliders: List<SliderData>
)
