/*
 * Wraps a single podcast Data with untyped errors and a message.
 */
package com.braretia.braretia.data.api.entity.podcast

data class PodcastDetailData(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
