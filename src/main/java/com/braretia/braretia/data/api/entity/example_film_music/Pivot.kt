package com.braretia.braretia.data.api.entity.example_film_music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Join row of a text line to the example it belongs to.
 */
@Parcelize
data class Pivot(
    var text_id: String? = null,
    var textable_id: String? = null,
    var textable_type: String? = null
) : Parcelable
