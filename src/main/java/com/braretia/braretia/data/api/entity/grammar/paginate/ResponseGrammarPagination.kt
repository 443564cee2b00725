package com.braretia.braretia.data.api.entity.grammar.paginate

import com.braretia.braretia.data.api.entity.film.list_film_paginate.Link

/**
 * One page of the grammar list; the items are the grammar list rows.
 */
data class ResponseGrammarPagination(
    val data: Data,
    val errors: List<Any>,
    val message: String
)

/**
 * Shares the simple name Data with the item class, so the item type is written fully qualified.
 */
data class Data(
    val current_page: Int,
    val data: List<com.braretia.braretia.data.api.entity.grammar.grammar_details.Data>,
    val last_page: Int,
    val links: List<Link>,
    val next_page_url: Any,
    val per_page: Int,
    val total: Int
)
