/*
 * Wraps a single map Data object, together with a list of errors and a message.
 */
package com.braretia.braretia.data.api.entity.map

data class ResponseMapReason(
    val `data`: Data,
    val errors: List<Any>,
    val message: String
)
