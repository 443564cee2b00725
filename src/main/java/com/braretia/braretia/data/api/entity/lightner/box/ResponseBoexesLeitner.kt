/*
 * Wraps a list of Data count records with errors and a message.
 */
package com.braretia.braretia.data.api.entity.lightner.box

data class ResponseBoexesLeitner(
    val `data`: List<Data>,
    val errors: List<Any>,
    val message: String
)
