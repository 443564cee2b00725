package com.braretia.braretia.data.api.entity.grammar.set_empty.set_empty

data class ResponseSetEmptyGrammars(
    val data: Any,
    val errors: List<Any>,
    val message: String
)
