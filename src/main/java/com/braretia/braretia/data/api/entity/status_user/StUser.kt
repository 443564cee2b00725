/*
 * Wraps one user Data record with a message and untyped errors.
 */
package com.braretia.braretia.data.api.entity.status_user

data class StUser(
    val `data`: Data,
    val errors: Any,
    val message: String
)
