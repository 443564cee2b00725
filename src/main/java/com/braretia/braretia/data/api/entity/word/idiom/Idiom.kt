/*
 * Wraps a list of idiom Data entries together with an error list and message.
 */
package com.braretia.braretia.data.api.entity.word.idiom

data class Idiom(
    var data: List<Data>,
    var errors: List<String>,
    var message: String
)
