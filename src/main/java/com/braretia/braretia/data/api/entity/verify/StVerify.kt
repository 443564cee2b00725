/*
 * Verification response pairing the user Data record with an untyped errors value and a message.
 */
package com.braretia.braretia.data.api.entity.verify

data class StVerify(
    val data: Data,
    val errors: Any,
    val message: String
)
