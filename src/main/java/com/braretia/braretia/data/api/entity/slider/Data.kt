package com.braretia.braretia.data.api.entity.slider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A home slider banner. action is "internal-link" (link names the screen, linkable_id the item) or
 * "external-link" (link is the address).
 */
@Parcelize
data class Data(
    val id: Int,
    val action: String,
    val link: String,
    val linkable_id: String,
    val slider_banner: String
) : Parcelable
