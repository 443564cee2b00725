/*
 * One entry of the page links carried by a paged music result.
 */
package com.braretia.braretia.data.api.entity.music_include_word

data class Link(
    val active: Boolean,
    val label: String,
    val url: Any
)
