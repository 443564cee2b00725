/*
 * Wraps a list of comment Data with errors and a message.
 */
package com.braretia.braretia.data.api.entity.comment

data class ResponseComments(
    val `data`: List<Data>,
    val errors: List<Any>,
    val message: String
)
