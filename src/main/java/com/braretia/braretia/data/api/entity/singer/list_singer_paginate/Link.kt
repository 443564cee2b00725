/*
 * One pagination link: a label, an active flag, and a url typed Any.
 */
package com.braretia.braretia.data.api.entity.singer.list_singer_paginate

data class Link(
    val active: Boolean,
    val label: String,
    val url: Any
)
