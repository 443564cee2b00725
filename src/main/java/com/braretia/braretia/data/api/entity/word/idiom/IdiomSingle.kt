/*
 * Wraps a single Data payload with a list of errors and a message.
 */
package com.braretia.braretia.data.api.entity.word.idiom

data class IdiomSingle(
    var data: Data,
    var errors: List<String>,
    var message: String,
)
