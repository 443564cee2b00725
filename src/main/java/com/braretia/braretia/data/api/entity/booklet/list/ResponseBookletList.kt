/*
 * Wraps the booklet entries together with a message and an error payload.
 */
package com.braretia.braretia.data.api.entity.booklet.list

data class ResponseBookletList(
    val data: List<Data>,
    val errors: Any,
    val message: String
)
