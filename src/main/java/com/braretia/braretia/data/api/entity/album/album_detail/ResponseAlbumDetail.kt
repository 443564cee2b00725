/*
 * Wraps one album detail record with a message and an untyped errors list.
 */
package com.braretia.braretia.data.api.entity.album.album_detail

data class ResponseAlbumDetail(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
