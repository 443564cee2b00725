/*
 * Wraps a list of word entries in `data`, together with a list of errors and a message.
 */
package com.braretia.braretia.data.api.entity.lightner.list

data class ResponseListUserWords(
    val `data`: List<Data>,
    val errors: List<Any>,
    val message: String
)
