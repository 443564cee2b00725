/*
 * Reply envelope carrying a list of Data entries, an untyped errors value and a message.
 */
package com.braretia.braretia.data.api.entity.latest_views

data class ResponseLatestViews(
    val `data`: List<Data>,
    val errors: Any,
    val message: String
)
