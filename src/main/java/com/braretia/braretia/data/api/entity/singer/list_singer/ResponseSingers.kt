/*
 * Groups a list of singer Data entries with an errors list and a message.
 */
package com.braretia.braretia.data.api.entity.singer.list_singer

data class ResponseSingers(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
