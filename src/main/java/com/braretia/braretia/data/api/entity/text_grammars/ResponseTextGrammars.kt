/*
 * Response body for text grammars, holding a mutable list of grammar detail Data records, an error
 * list and a message.
 */
package com.braretia.braretia.data.api.entity.text_grammars

import com.braretia.braretia.data.api.entity.grammar.grammar_details.Data

data class ResponseTextGrammars(
    val data: ArrayList<Data>,
    val errors: List<Any>,
    val message: String
)
