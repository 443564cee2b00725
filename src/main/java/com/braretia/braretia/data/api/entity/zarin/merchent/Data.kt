/*
 * Immutable merchent record whose created_at and updated_at are typed Any, so readers must cast
 * them.
 */
package com.braretia.braretia.data.api.entity.zarin.merchent

data class Data(
    val admin_id: Int,
    val created_at: Any,
    val description: String,
    val id: Int,
    val merchent_id: String,
    val title: String,
    val updated_at: Any
)
