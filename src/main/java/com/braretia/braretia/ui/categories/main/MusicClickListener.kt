/*
 * Opens the music player with the category's musics. The list is first rotated in place so the
 * tapped track comes first and the rest keep their cyclic order.
 */
package com.braretia.braretia.ui.categories.main

import androidx.navigation.fragment.findNavController
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.data.api.entity.music_world.category.ResponseCategory

class MusicClickListener(
    private val category: ResponseCategory,
    private val fragment: CategoryMainFragment
) : MusicAdapter.OnItemClickListener {
    override fun onItemClick(idMusic: String) {
        val listOfMusics = category.data.musics!!

        // Each pass moves the head of the list to its end. For [A, B, C] and a tap on C, the list
        // becomes [B, C, A] and then [C, A, B].
        while (listOfMusics[0].music.id != idMusic.toLong()) {
            listOfMusics.add(listOfMusics[0])
            listOfMusics.remove(listOfMusics[0])
        }

        val idMusics = ArrayList<String>()
        listOfMusics.forEach {
            idMusics.add(it.music.id.toString())
        }

        val stMusics = ArrayList<Data>()
        listOfMusics.forEach {
            stMusics.add(it)
        }

        fragment.findNavController().navigate(
            CategoryMainDirections.toMusicPlayer(
                listOfMusics.toTypedArray()
            )
        )
    }
}
