/*
 * One processed text segment with start and end times and English and Persian text.
 */
package com.braretia.braretia.data.api.entity.text_process

data class Data(
    val end_time: Int,
    val start_time: Int,
    val text_english: String,
    val text_persian: String
)
