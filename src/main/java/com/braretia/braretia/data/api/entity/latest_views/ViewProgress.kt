/*
 * Holds one mutable view-progress record with timestamps, ids, progress and total; the Parcelize
 * plugin generates its Parcelable code from the constructor properties.
 */
package com.braretia.braretia.data.api.entity.latest_views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewProgress(
    var created_at: String,
    var id: Int,
    var percentage: Int,
    var persian_created_at: String,
    var persian_updated_at: String,
    var progress: Long,
    var total: Int,
    var updated_at: String,
    var user_id: String,
    var viewable_id: String,
    var viewable_type: String
): Parcelable
