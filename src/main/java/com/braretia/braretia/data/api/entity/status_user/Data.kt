/*
 * Holds one user's account record: identity and contact details, timestamps as plain strings,
 * remaining time split into days, hours and minutes, and subscription flags.
 */
package com.braretia.braretia.data.api.entity.status_user

/**
 * Every property is read-only and non-null; equality, copy and toString cover all fields.
 */
data class Data(
    val id: Int,
    val phone_number: String,
    val national_code: String,
    val full_name: String,
    val email: String,
    val api_token: String,
    val address: String,
    val birth_place: String,
    val birth_date: String,
    val code_introduce: String,
    val profile_picture: String,
    val created_at: String,
    val updated_at: String,
    val expired_at: String,
    val days_remain: Int,
    val hours_remain: Int,
    val minutes_remain: Int,
    val fcm_refresh_token: String,
    val new_user: Boolean,
    val word_review_count: Int,
    val corridor: String,
    val last_subscription_warning: String,
    val show_warning: Boolean,
    val prefix_code: String,
    val referral_code: String,
    val has_subscription: Boolean,
    val lifetime: Int
)
