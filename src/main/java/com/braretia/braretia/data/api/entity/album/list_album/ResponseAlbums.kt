/*
 * Wraps a list of album summaries with a message and an untyped errors list.
 */
package com.braretia.braretia.data.api.entity.album.list_album

data class ResponseAlbums(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
