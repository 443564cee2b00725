/*
 * Response shape whose data field is untyped, alongside errors and a message.
 */
package com.braretia.braretia.data.api.entity.play_list.edit_delete

data class ResponseOnlyMessage(
    val `data`: Any,
    val errors: List<Any>,
    val message: String
)
