/*
 * Holds one page record with its list of File entries; priority is typed Any, so its runtime type
 * must be checked before use.
 */
package com.braretia.braretia.data.api.entity.desc_pages

data class Data(
    val content_video: String,
    val created_at: String,
    val description: String,
    val files: List<File>,
    val id: Int,
    val priority: Any,
    val slug: String,
    val status: String,
    val subtitle: String,
    val title: String,
    val type: String,
    val updated_at: String
)
