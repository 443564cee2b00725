/*
 * Describes one file attached to a record, as immutable string and id values.
 */
package com.braretia.braretia.data.api.entity.film.film_detail_new

data class File(
    val created_at: String,
    val fileable_id: String,
    val fileable_type: String,
    val id: Int,
    val name: String,
    val type: String,
    val updated_at: String,
    val upload_path: String
)
