/*
 * Immutable data class describing the item a comment is attached to: its texts, files, flags,
 * status and timestamps; each comment Data embeds one as its commentable property.
 */
package com.braretia.braretia.data.api.entity.comment

import com.braretia.braretia.data.api.entity.File

/**
 * permission_label is typed Any, so code must cast it before use.
 */
data class Commentable(
    val belongs_to: String,
    val category_poster: String,
    val color: String,
    val created_at: String,
    val description: String,
    val files: List<File>,
    val id: Int,
    val is_parent: Int,
    val is_public: Int,
    val mode: String,
    val need_level: Int,
    val parent_id: String,
    val permission_label: Any,
    val permission_type: String,
    val persian_created_at: String,
    val priority: String,
    val status: Int,
    val subtitle: String,
    val title: String,
    val updated_at: String
)
