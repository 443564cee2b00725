/*
 * Holds one page of a paginated album list: that page's album entries, plus page numbers, item
 * range, totals and navigation URLs.
 */
package com.braretia.braretia.data.api.entity.album.list_album_paginate

data class Data(
    val current_page: Int,
    val data: List<com.braretia.braretia.data.api.entity.album.list_album.Data>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val links: List<Link>,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
