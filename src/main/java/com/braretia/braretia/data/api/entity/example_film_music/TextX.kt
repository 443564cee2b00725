/*
 * Holds a second shape of the text record, with a nested Pivot instead of a Textable and without
 * the counter or music source fields.
 */
package com.braretia.braretia.data.api.entity.example_film_music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Here id_Music is a String, while Text keeps it as a Long, so values can't be copied between the
 * two directly.
 */
@Parcelize
data class TextX(
    var created_at: String? = null,
    var end_time: String? = null,
    var film_id: String? = null,
    var id: Long? = null,
    var id_Music: String? = null,
    var pivot: Pivot? = null,
    var start_time: String? = null,
    var text_english: String? = null,
    var text_persian: String? = null,
    var textable_id: String? = null,
    var textable_type: String? = null,
    var updated_at: String? = null
) : Parcelable
