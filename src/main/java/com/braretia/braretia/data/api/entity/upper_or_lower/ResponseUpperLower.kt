/*
 * Mutable response holding one word-case Data record, an error list and a message.
 */
package com.braretia.braretia.data.api.entity.upper_or_lower

data class ResponseUpperLower(
    var data: Data,
    var errors: List<Any>,
    var message: String
)
