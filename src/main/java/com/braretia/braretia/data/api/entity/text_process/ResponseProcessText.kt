/*
 * Response wrapping a list of processed text segments, an untyped errors value and a message.
 */
package com.braretia.braretia.data.api.entity.text_process

data class ResponseProcessText(
    val data: List<Data>,
    val errors: Any,
    val message: String
)
