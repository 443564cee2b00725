/*
 * Wraps a response holding an integer data value, untyped errors and a message.
 */
package com.braretia.braretia.data.api.entity.score

data class ResponseUserScore (
    val data: Int,
    val errors: Any,
    val message: String,
)
