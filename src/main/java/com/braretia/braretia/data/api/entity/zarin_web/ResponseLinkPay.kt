/*
 * Wraps the nested url object with an untyped error list and a message.
 */
package com.braretia.braretia.data.api.entity.zarin_web

data class ResponseLinkPay(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
