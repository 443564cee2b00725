/*
 * Immutable three-field value holder in which every id and type is kept as a String.
 */
package com.braretia.braretia.data.api.entity

data class Pivot(
    val categorizeable_id: String,
    val categorizeable_type: String,
    val category_id: String
)
