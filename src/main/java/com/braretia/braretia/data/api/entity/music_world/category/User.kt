/*
 * Holds one user's account record as immutable fields. Because it is a data class, equality,
 * hashing, copy and toString all come from every constructor property.
 */
package com.braretia.braretia.data.api.entity.music_world.category

/**
 * Fields typed Any take any non-null value, so code reading them must check or cast the value
 * before use.
 */
data class User(
    val code_introduce: String,
    val corridor: String,
    val created_at: String,
    val email: Any,
    val expired_at: String,
    val fcm_refresh_token: String,
    val id: Int,
    val last_subscription_warning: String,
    val level: Any,
    val password: Any,
    val persian_created_at: String,
    val phone_number: String,
    val prefix_code: String,
    val referral_code: Any,
    val updated_at: String,
    val lifetime: Int,
    val google_id: Any,
    val web_fcm_refresh_token: String,
    val has_subscription: Boolean
)
