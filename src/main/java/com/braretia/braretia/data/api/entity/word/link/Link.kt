/*
 * Holds a titled, typed group of OppSyn entries as an immutable value.
 */
package com.braretia.braretia.data.api.entity.word.link

data class Link(
    val list: List<OppSyn>,
    val title: String,
    val type: String
)
