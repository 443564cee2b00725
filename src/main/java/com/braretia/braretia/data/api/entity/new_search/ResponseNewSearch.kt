/*
 * Wraps the search results together with an error list and a message.
 */
package com.braretia.braretia.data.api.entity.new_search

data class ResponseNewSearch(
    val `data`: Data,
    val errors: List<Any>,
    val message: String
)
