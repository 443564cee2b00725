/*
 * Holds one category record with titles, color, numeric flags, timestamps and a Pivot, all
 * read-only after construction.
 */
package com.braretia.braretia.data.api.entity.word.category

import com.braretia.braretia.data.api.entity.Pivot

/**
 * Fields typed Any carry no compile-time shape, and is_parent and is_public are Ints rather than
 * Booleans.
 */
data class Category(
    val belongs_to: Any,
    val category_poster: Any,
    val color: String,
    val created_at: String,
    val description: String,
    val files: List<Any>,
    val id: Int,
    val is_parent: Int,
    val is_public: Int,
    val mode: String,
    val need_level: Int,
    val parent_id: Int,
    val permission_label: Any,
    val permission_type: String,
    val persian_created_at: String,
    val pivot: Pivot,
    val priority: String,
    val status: Int,
    val subtitle: String,
    val title: String,
    val updated_at: String
)
