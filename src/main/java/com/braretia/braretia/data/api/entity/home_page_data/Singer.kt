/*
 * Describes a singer and carries a Pivot that pairs it with one music id.
 */
package com.braretia.braretia.data.api.entity.home_page_data

data class Singer(
    val created_at: String,
    val english_name: String,
    val id: Int,
    val persian_name: String,
    val pivot: Pivot,
    val updated_at: String
)
