/*
 * Wraps an optional profile Data, defaulting to null, with a message and an untyped error list.
 */
package com.braretia.braretia.data.api.entity.affiliant.profile

data class ResponseAffiliantProfile(
    val data: Data? = null,
    val errors: List<Any>,
    val message: String
)
