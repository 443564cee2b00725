/*
 * Wraps a single playlist record with an error list and a message.
 */
package com.braretia.braretia.data.api.entity.play_list.add

data class ResponseAddPlayListAdd(
    val `data`: Data,
    val errors: List<Any>,
    val message: String
)
