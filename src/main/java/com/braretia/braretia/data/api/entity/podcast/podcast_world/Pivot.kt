/*
 * Links a categorizeable item to a category, with a string priority.
 */
package com.braretia.braretia.data.api.entity.podcast.podcast_world

data class Pivot(
    val categorizeable_id: String,
    val categorizeable_type: String,
    val category_id: String,
    val priority: String
)
