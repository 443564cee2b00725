/*
 * Plain record for one file entry, with ids, type fields, string timestamps and an upload path.
 */
package com.braretia.braretia.data.api.entity.desc_pages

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
