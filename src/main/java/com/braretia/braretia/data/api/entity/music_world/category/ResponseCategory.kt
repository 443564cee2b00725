/*
 * Wraps one Category in data beside a message and untyped errors.
 */
package com.braretia.braretia.data.api.entity.music_world.category

data class ResponseCategory(
    val data: Category,
    val errors: Any,
    val message: String
)
