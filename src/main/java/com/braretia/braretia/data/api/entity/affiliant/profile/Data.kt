/*
 * Holds one affiliate profile record; admin_notes and email are typed Any, so callers must cast
 * before using them as text.
 */
package com.braretia.braretia.data.api.entity.affiliant.profile

data class Data(
    val admin_notes: Any,
    val affiliate_profile_id: Int,
    val code: String,
    val commission_rate: Int,
    val email: Any,
    val name: String,
    val phone_number: String,
    val prefix_code: String,
    val status: String,
    val user_id: Int
)
