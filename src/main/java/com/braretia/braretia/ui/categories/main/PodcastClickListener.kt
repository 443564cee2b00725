/*
 * Opens the podcast details screen for the tapped podcast. Before that, it rotates the category's
 * podcast list in place until the tapped podcast is first, as MusicClickListener does. Only the
 * tapped id is passed on.
 */
package com.braretia.braretia.ui.categories.main

import androidx.navigation.fragment.findNavController
import com.braretia.braretia.data.api.entity.music_world.category.ResponseCategory
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast

class PodcastClickListener(
    private val category: ResponseCategory,
    private val fragment: CategoryMainFragment
) : PodcastAdapter.OnPodcastClickListener {
    override fun onItemClick(data: Podcast) {
        val listOfPodcasts = category.data.podcasts!!

        // Matching is by id. For ids [5, 7, 9] and a tap on 9, two passes leave [9, 5, 7].
        while (listOfPodcasts[0].id != data.id) {
            listOfPodcasts.add(listOfPodcasts[0])
            listOfPodcasts.remove(listOfPodcasts[0])
        }

        val idMusics = ArrayList<String>()
        listOfPodcasts.forEach {
            idMusics.add(it.id.toString())
        }

        val stMusics = ArrayList<Podcast>()
        listOfPodcasts.forEach {
            stMusics.add(it)
        }

        fragment.findNavController().navigate(
            CategoryMainDirections.toPodcastDetails(
                data.id
            )
        )
    }
}
