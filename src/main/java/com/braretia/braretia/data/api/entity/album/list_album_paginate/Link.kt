/*
 * Describes one pagination link: its label, its target and whether it is active.
 */
package com.braretia.braretia.data.api.entity.album.list_album_paginate

data class Link(
    val active: Boolean,
    val label: String,
    val url: Any
)
