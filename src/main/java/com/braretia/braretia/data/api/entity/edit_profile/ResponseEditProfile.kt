/*
 * Wraps the edit-profile reply as a message, an untyped errors value and the Data record.
 */
package com.braretia.braretia.data.api.entity.edit_profile

data class ResponseEditProfile(
    val `data`: Data,
    val errors: Any,
    val message: String
)
