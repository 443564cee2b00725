/*
 * Wraps the home page payload with a message and an untyped errors value.
 */
package com.braretia.braretia.data.api.entity.home_page_data

data class ResponseGetHomePageData(
    val data: Data,
    val errors: Any,
    val message: String
)
