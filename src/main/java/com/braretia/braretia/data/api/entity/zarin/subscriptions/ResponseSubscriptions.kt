/*
 * Wraps a list of subscription Data with a message and untyped errors.
 */
package com.braretia.braretia.data.api.entity.zarin.subscriptions

data class ResponseSubscriptions(
    val data: List<Data>,
    val errors: List<Any>,
    val message: String
)
