/*
 * Wraps a data payload with a message string and untyped errors.
 */
package com.braretia.braretia.data.api.entity.leitner.list_words_phrases

data class ResponseLeitnerListWordPhrases(
    val data: Data,
    val errors: Any,
    val message: String
)
