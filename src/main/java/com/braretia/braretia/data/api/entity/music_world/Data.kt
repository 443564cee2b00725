/*
 * Groups music items into free, most viewed and recent lists beside their categories; each list
 * reuses the complete music info type.
 */
package com.braretia.braretia.data.api.entity.music_world

import com.braretia.braretia.data.api.entity.music.complete_info_music.Data as CompleteInfoMusicData
import com.braretia.braretia.data.api.entity.music_world.category.Category

data class Data(
    val categories: List<Category>,
    val free_musics: List<CompleteInfoMusicData>,
    val most_viewed_musics: List<CompleteInfoMusicData>,
    val recent_musics: List<CompleteInfoMusicData>
)
