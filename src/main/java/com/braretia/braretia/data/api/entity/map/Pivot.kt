/*
 * Links a map id to a map reason id; both ids are held as strings.
 */
package com.braretia.braretia.data.api.entity.map

data class Pivot(
    val map_id: String,
    val map_reason_id: String
)
