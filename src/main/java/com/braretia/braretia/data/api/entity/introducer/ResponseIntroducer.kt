/*
 * Reply envelope whose data is an optional string defaulting to null, alongside errors and
 * message.
 */
package com.braretia.braretia.data.api.entity.introducer

data class ResponseIntroducer(
    val data: String? = null,
    val errors: List<Any>,
    val message: String
)
