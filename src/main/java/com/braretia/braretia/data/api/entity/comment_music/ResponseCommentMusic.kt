/*
 * Wraps a list of song comments with a message and untyped errors.
 */
package com.braretia.braretia.data.api.entity.comment_music

data class ResponseCommentMusic(
    val data: List<Data>,
    val errors: Any,
    val message: String
)
