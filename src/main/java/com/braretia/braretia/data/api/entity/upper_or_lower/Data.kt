/*
 * Mutable word record with separate lowercase and uppercase flags, which are set independently of
 * each other.
 */
package com.braretia.braretia.data.api.entity.upper_or_lower

data class Data(
    var lowercase: Boolean,
    var uppercase: Boolean,
    var word: String
)
