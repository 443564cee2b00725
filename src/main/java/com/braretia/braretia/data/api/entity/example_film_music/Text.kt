/*
 * Holds one text record with English and Persian wording, start and end times kept as strings,
 * several ids and a nested Textable, as a mutable Parcelable value.
 */
package com.braretia.braretia.data.api.entity.example_film_music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so the nested Textable must be parcelable too; since every
 * property defaults to null, the class can be built with no arguments.
 */
@Parcelize
data class Text(
    var counter: Int? = null,
    var src_music_in_application: String? = null,
    var id_Music: Long? = null,
    var created_at: String? = null,
    var end_time: String? = null,
    var film_id: String? = null,
    var id: Long? = null,
    var start_time: String? = null,
    var text_english: String? = null,
    var text_persian: String? = null,
    var textable: Textable? = null,
    var textable_id: String? = null,
    var textable_type: String? = null,
    var updated_at: String? = null
) : Parcelable
