/*
 * Wraps one en_word Data together with an errors list and message.
 */
package com.braretia.braretia.data.api.entity.dictionary.en_word

data class ResponseEnWord(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
