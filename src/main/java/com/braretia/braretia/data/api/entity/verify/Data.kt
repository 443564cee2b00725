/*
 * User record returned by verification, where every property is var and so can be changed in
 * place.
 */
package com.braretia.braretia.data.api.entity.verify

/**
 * Only api_token and id must be given when constructing it; every other field defaults to null.
 */
data class Data(
    var address: String? = null,
    var api_token: String,
    var birth_date: String? = null,
    var birth_place: String? = null,
    var code_introduce: String? = null,
    var created_at: String? = null,
    var email: String? = null,
    var full_name: String? = null,
    var id: Int,
    var national_code: String? = null,
    var phone_number: String? = null,
    var updated_at: String? = null
)
