/*
 * Holds one FAQ entry as an immutable data class; content_video and files use Any, so their shape
 * goes unchecked.
 */
package com.braretia.braretia.data.api.entity.faq

data class Data(
    val content_video: Any,
    val created_at: String,
    val description: String,
    val files: List<Any>,
    val id: Int,
    val priority: String,
    val slug: String,
    val status: String,
    val subtitle: String,
    val title: String,
    val type: String,
    val updated_at: String
)
