/*
 * Wraps the film-list response: a Data payload plus errors and a message.
 */
package com.braretia.braretia.data.api.entity.film.list_film_paginate

data class ResponseListFilmPaginate(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
