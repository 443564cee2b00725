/*
 * Wraps a page of singers with a message and an errors list.
 */
package com.braretia.braretia.data.api.entity.singer.list_singer_paginate

data class ResponseSingerPaginate(
    val data: Data,
    val errors: List<Any>,
    val message: String
)
