/*
 * Groups a poster, title and subtitle as three plain strings.
 */
package com.braretia.braretia.data.api.entity.leitner.list_words_phrases

data class Origin(
    val poster: String,
    val subtitle: String,
    val title: String
)
