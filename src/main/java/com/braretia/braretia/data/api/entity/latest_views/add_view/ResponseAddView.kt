/*
 * Holds a response with a message and untyped data and errors.
 */
package com.braretia.braretia.data.api.entity.latest_views.add_view

import androidx.annotation.Keep

@Keep
data class ResponseAddView(
    val data: Any,
    val errors: Any,
    val message: String
)
