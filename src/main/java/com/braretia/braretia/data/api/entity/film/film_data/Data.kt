/*
 * Describes a film entry whose items list holds nested entries of the same type, so instances form
 * a tree.
 */
package com.braretia.braretia.data.api.entity.film.film_data

import com.braretia.braretia.data.api.entity.latest_views.ViewProgress

/**
 * Six properties are var and may change after construction; user_like_it has no default, and
 * items_count is not checked against items.size.
 */
data class Data(
    val created_at: String,
    val description: String,
    val english_name: String,
    var extension: String? = null,
    val id: Long,
    val items: List<Data>,
    val items_count: Int,
    val parent: String,
    val persian_name: String,
    val priority: String,
    val status: String,
    val type: Int,
    val updated_at: String,
    val film_poster: String,
    var film_source: String? = null,
    val permission_type: String,
    var view: ViewProgress? = null ,
    var readable_comment: String? = null,
    var readable_like: String? = null,
    var user_like_it: Int ,
    val permission_label: String
)
