/*
 * Pairs a music id with a singer id, both kept as strings.
 */
package com.braretia.braretia.data.api.entity.home_page_data

data class Pivot(
    val music_id: String,
    val singer_id: String
)
