/*
 * Immutable record of one text entry with its id, link_id and type.
 */
package com.braretia.braretia.data.api.entity.word.link

data class OppSyn(
    val id: Int,
    val link_id: Int,
    val text: String,
    val type: String
)
