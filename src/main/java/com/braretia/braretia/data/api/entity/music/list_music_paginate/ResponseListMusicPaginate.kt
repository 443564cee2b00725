/*
 * Page envelope of songs: data carries current_page, last_page, total and the items.
 */
package com.braretia.braretia.data.api.entity.music.list_music_paginate

import com.braretia.braretia.data.api.entity.film.list_film_paginate.Link

/**
 * One page of songs, for the paging sources.
 */
data class ResponseListMusicPaginate(
    val data: Data,
    val errors: List<Any>,
    val message: String
)

/**
 * The item type is written out in full because this class is itself called Data.
 */
data class Data(
    val current_page: Int,
    val data: List<com.braretia.braretia.data.api.entity.music.complete_info_music.Data>,
    val last_page: Int,
    val links: List<Link>,
    val next_page_url: Any,
    val per_page: Int,
    val total: Int
)
