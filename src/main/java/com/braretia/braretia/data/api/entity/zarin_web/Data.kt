/*
 * Holds the single url string nested in a link response.
 */
package com.braretia.braretia.data.api.entity.zarin_web

data class Data(
    val url: String
)
