/*
 * Describes one pagination link; url is typed Any, so any JSON value fits.
 */
package com.braretia.braretia.data.api.entity.film.list_film_paginate

data class Link(
    val active: Boolean,
    val label: String,
    val url: Any
)
