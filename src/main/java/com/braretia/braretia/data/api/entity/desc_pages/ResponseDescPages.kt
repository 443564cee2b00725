/*
 * Response envelope holding one Data record, untyped errors and a message.
 */
package com.braretia.braretia.data.api.entity.desc_pages

data class ResponseDescPages(
    val data: Data,
    val errors: List<Any?>,
    val message: String
)
