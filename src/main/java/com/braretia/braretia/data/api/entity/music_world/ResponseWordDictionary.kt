/*
 * Its payload is a list of Category items, alongside the untyped errors field and a message.
 */
package com.braretia.braretia.data.api.entity.music_world

import com.braretia.braretia.data.api.entity.music_world.category.Category

data class ResponseWordDictionary(
    val `data`: List<Category>,
    val errors: Any,
    val message: String
)
