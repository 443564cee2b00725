/*
 * Pairs a list of categories with a list of free podcasts.
 */
package com.braretia.braretia.data.api.entity.podcast.podcast_world

import com.braretia.braretia.data.api.entity.music_world.category.Category

data class Data(
    val categories: List<Category>,
    val free_podcasts: List<Podcast>
)
