/*
 * Bundles one Data record with an errors list of untyped elements and a message string.
 */
package com.braretia.braretia.data.api.entity.add_word

data class ResponseAddWord(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
