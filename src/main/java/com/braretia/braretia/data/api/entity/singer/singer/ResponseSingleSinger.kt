/*
 * Wraps one singer record, reusing the singer list's Data type, with a message and errors.
 */
package com.braretia.braretia.data.api.entity.singer.singer

data class ResponseSingleSinger(
    val data: com.braretia.braretia.data.api.entity.singer.list_singer.Data,
    val errors: List<Any>,
    val message: String
)
