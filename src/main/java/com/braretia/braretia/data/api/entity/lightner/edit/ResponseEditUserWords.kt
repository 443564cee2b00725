/*
 * Holds a response with an untyped data payload, a list of errors and a message.
 */
package com.braretia.braretia.data.api.entity.lightner.edit

data class ResponseEditUserWords(
    val `data`: Any,
    val errors: List<Any>,
    val message: String
)
