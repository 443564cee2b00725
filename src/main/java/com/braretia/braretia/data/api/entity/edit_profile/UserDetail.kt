/*
 * Holds the detail record nested in Data, which links back to its user through user_id.
 */
package com.braretia.braretia.data.api.entity.edit_profile

/**
 * document_pdf is typed Any, so callers must cast it before use; the other fields are non-null
 * strings or ints.
 */
data class UserDetail(
    val authentication_video: String,
    val cash: Int,
    val created_at: String,
    val document_pdf: Any,
    val id: Int,
    val national_card_picture: String,
    val profile_picture: String,
    val reject_reason: String,
    val selfie_picture: String,
    val tether: String,
    val updated_at: String,
    val user_id: Int,
    val user_status: Int,
    val referral_id: String
)
