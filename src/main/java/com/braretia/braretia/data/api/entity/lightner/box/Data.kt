/*
 * Holds counts for comments, idioms, reviews, words and grammars, plus total and status.
 */
package com.braretia.braretia.data.api.entity.lightner.box

data class Data(
    val comments_count: Int,
    val idioms_count: Int,
    val reviews_count: Int,
    val status: Int,
    val total_count: Int,
    val words_count: Int,
    val grammars_count: Int
)
