/*
 * Wraps the review counts in Data, with a message and untyped errors.
 */
package com.braretia.braretia.data.api.entity.leitner.leitner_condition

import androidx.annotation.Keep

@Keep
data class ResponseLeitneCondition(
    val data: Data,
    val errors: Any,
    val message: String
)
