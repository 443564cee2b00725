/*
 * Holds an optional color and title that a Definition carries as its type_data.
 */
package com.braretia.braretia.data.api.entity.word

data class TypeData(
    val color: String?,
    val title: String?
)
