/*
 * Describes one booklet list entry: its title, subtitle, poster, item count and origin reference.
 */
package com.braretia.braretia.data.api.entity.booklet.list

data class Data(
    val items_count: String,
    val origin_id: Long,
    val origin_type: String,
    val poster: String,
    val subtitle: String,
    val title: String
)
