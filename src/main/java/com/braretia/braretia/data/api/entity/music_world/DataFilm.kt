/*
 * Film counterpart of the music grouping: categories plus free and general film lists held as
 * ArrayLists.
 */
package com.braretia.braretia.data.api.entity.music_world

import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX
import com.braretia.braretia.data.api.entity.music_world.category.Category

data class DataFilm(
    val categories: List<Category>,
    val free_films: ArrayList<DataX>,
    val films: ArrayList<DataX>
)
