/*
 * Wraps one album record, reusing the album list's Data type, with a message and errors.
 */
package com.braretia.braretia.data.api.entity.singer.singer

import com.braretia.braretia.data.api.entity.album.list_album.Data

data class ResponseSingleAlbum(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
