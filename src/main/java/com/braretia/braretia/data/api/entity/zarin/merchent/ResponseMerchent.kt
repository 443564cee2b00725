/*
 * Wraps one merchent Data with a message and an untyped errors list.
 */
package com.braretia.braretia.data.api.entity.zarin.merchent

data class ResponseMerchent(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
