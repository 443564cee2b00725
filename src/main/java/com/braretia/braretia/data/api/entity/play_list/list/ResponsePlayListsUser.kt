/*
 * Wraps a list of playlist Data with untyped errors and a message.
 */
package com.braretia.braretia.data.api.entity.play_list.list

data class ResponsePlayListsUser(
    val data: ArrayList<Data>,
    val errors: List<Any>,
    val message: String
)
