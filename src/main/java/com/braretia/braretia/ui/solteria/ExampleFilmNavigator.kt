/*
 * Navigation callback that, given an example film/music response, opens the example screen from
 * WordIdiomSplitFragment, passing the response's data list converted to an array as the navigation
 * argument.
 */
package com.braretia.braretia.ui.solteria

import androidx.navigation.fragment.findNavController

import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm

class ExampleFilmNavigator(
    private val fragment: WordIdiomSplitFragment
) : (ResponseExampleMusicFilm) -> Unit {

    override fun invoke(item: ResponseExampleMusicFilm) {
        openExampleFilms(item)
    }

    private fun openExampleFilms(item: ResponseExampleMusicFilm) {
        fragment.findNavController().navigate(
            WordIdiomSplitFragmentDirections.actionToExampleFilmMusic(item.data.toTypedArray())
        )
    }
}
