/*
 * Holds one user's account record from the edit-profile reply, including a nested UserDetail.
 */
package com.braretia.braretia.data.api.entity.edit_profile

/**
 * Every property is non-null, so code that reads these fields assumes each one is present; the
 * data class supplies equality, copy and toString from all of them.
 */
data class Data(
    val address: String,
    val api_token: String,
    val auth_before: Int,
    val birth_date: String,
    val birth_place: String,
    val created_at: String,
    val email: String,
    val email_verified_at: String,
    val fullname: String,
    val id: Int,
    val identifier_code: String,
    val is_online: Int,
    val mobile_number: String,
    val national_code: String,
    val phone_number: String,
    val updated_at: String,
    val user_detail: UserDetail,
    val parent_name: String,
    val province: String,
    val city: String,
    val postal_code: String,
    val expired_at: String,
    val days_remain: Int
)
