/*
 * Holds review counts as integers and the next review time as unparsed text.
 */
package com.braretia.braretia.data.api.entity.leitner.leitner_condition

import androidx.annotation.Keep

@Keep
data class Data(
    val all_reviews: Int,
    val can_reviews: Int,
    val learned: Int,
    val learning: Int,
    val next_review: String,
    val ready_to_review: Int
)
