/*
 * Immutable value holder for one file record; being a data class, it gets equality, hashing, copy
 * and toString from its eight fields.
 */
package com.braretia.braretia.data.api.entity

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
