/*
 * Wraps one grammar Data entry with the response's errors and message.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details

data class ResponseGrammerDetails(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
