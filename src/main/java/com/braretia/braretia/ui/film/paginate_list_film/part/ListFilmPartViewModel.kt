package com.braretia.braretia.ui.film.paginate_list_film.part

import androidx.lifecycle.ViewModel
import app.repository.ApiRepository

/**
 * Holds the repository for this screen and adds no state or methods of its own.
 */
class ListFilmPartViewModel(private val repository: ApiRepository) : ViewModel()
