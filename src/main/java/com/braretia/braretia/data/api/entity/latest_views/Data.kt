/*
 * One latest-views entry pairing an id, two titles, poster, type and an integer percentage.
 */
package com.braretia.braretia.data.api.entity.latest_views

data class Data(
    val english_title: String,
    val id: Long,
    val percentage: Int,
    val persian_title: String,
    val poster: String,
    val type: String
)
