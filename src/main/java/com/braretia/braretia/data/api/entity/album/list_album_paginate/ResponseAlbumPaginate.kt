/*
 * Wraps a paginated album page together with a message and an error list.
 */
package com.braretia.braretia.data.api.entity.album.list_album_paginate

data class ResponseAlbumPaginate(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
