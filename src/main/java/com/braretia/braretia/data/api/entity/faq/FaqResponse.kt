/*
 * Wraps a list of FAQ Data entries together with an errors list and a message.
 */
package com.braretia.braretia.data.api.entity.faq

data class FaqResponse(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
