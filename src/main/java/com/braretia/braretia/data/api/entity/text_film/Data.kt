/*
 * Holds one film text entry: English and Persian text, start and end times, priority and
 * timestamps.
 */
package com.braretia.braretia.data.api.entity.text_film

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 */
data class Data (

    var comments        : String? = null,
    var created_at      : String? = null,
    var end_time        : Int?    = null,
    var id              : Long?   = null,
    var id_film         : Int?    = null,
    var priority        : Int?    = null,
    var start_time      : Int?    = null,
    var text_english    : String? = null,
    var text_persian    : String? = null,
    var updated_at      : String? = null
)
