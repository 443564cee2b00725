/*
 * Wraps a response: a data payload, untyped errors and a message string.
 */
package com.braretia.braretia.data.api.entity.podcast.podcast_world

data class ResponsePodcastWorld(
    val data: Data,
    val errors: Any,
    val message: String
)
