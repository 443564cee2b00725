/*
 * Wraps the word Data payload together with a message and a list of error strings.
 */
package com.braretia.braretia.data.api.entity.word

data class ResponeAllInfoWord(
    var data: Data,
    var errors: List<String>,
    var message: String
)
