/*
 * Wraps a list of singer comments with a message and untyped errors.
 */
package com.braretia.braretia.data.api.entity.comment_singer

data class ResponseCommentSinger(
    val data: List<Data>,
    val errors: Any,
    val message: String
)
