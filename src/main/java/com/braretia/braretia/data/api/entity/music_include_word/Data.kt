/*
 * Holds one page of a paged music list: the music items in data, the page numbers and counts, and
 * the URLs for this, neighbouring and linked pages.
 */
package com.braretia.braretia.data.api.entity.music_include_word

import com.braretia.braretia.data.api.entity.music.complete_info_music.Data as CompleteInfoMusicData

data class Data(
    val current_page: Int,
    val data: List<CompleteInfoMusicData>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val links: List<Link>,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
