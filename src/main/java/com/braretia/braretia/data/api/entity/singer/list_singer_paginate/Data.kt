/*
 * Holds one page of singers plus paging metadata: page numbers, item range, page size, total count
 * and navigation URLs.
 */
package com.braretia.braretia.data.api.entity.singer.list_singer_paginate

data class Data(
    val current_page: Int,
    val data: List<com.braretia.braretia.data.api.entity.singer.list_singer.Data>,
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
