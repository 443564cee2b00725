/*
 * Wraps a paged music result together with a message and error list.
 */
package com.braretia.braretia.data.api.entity.music_include_word

data class ResponseMusicIncludeWord(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
