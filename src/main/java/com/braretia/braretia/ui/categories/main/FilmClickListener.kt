package com.braretia.braretia.ui.categories.main

import androidx.navigation.fragment.findNavController
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX

class FilmClickListener(
    private val fragment: CategoryMainFragment
) : FilmListAdapter.OnItemClickListener {
    override fun onItemClick(data: DataX) {

        // Types 1, 4 and 5 open film details and types 2, 3 series details. Any other type
        // ignores the tap.
        val action =
            when (data.type) {
                1 -> CategoryMainDirections.toFilmDetails(data.id)
                2, 3 -> CategoryMainDirections.toSeriesDetails(data.id)
                4, 5 -> CategoryMainDirections.toFilmDetails(data.id)
                else -> return
            }

        fragment.findNavController().navigate(action)
    }
}
