/*
 * Response envelope whose three fields may each be null.
 */
package com.braretia.braretia.data.api.entity.sms

data class StSms(
    val data: Any?,
    val errors: Any?,
    val message: String?
)
