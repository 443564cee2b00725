/*
 * Wraps a list of idiom Data entries with errors and message.
 */
package com.braretia.braretia.data.api.entity.dictionary.idiom

data class ResponseIdioms(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
