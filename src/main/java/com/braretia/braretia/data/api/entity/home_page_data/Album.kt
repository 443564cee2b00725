/*
 * Holds one album entry of the home page payload, with its timestamps kept as plain strings.
 */
package com.braretia.braretia.data.api.entity.home_page_data

data class Album(
    val created_at: String,
    val english_name: String,
    val id: Int,
    val persian_name: String,
    val published_at: String,
    val updated_at: String,
    val album_poster:String
)
