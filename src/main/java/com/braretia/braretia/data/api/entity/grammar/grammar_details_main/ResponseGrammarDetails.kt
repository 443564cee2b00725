/*
 * Response envelope that pairs a Data payload with an errors list and a message.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details_main

data class ResponseGrammarDetails(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
