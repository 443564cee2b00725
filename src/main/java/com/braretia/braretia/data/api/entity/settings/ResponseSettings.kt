/*
 * Wraps a settings Data payload with error and message strings and makes the whole response
 * Parcelable. Data is written inline by its own writeToParcel and read back through the creator
 * that parcelableCreator finds for Data, so no class name is stored.
 */
package com.braretia.braretia.data.api.entity.settings

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ResponseSettings(
    val data: Data,
    val errors: String,
    val message: String
): Parcelable {
    /**
     * Data is read first because writeToParcel writes it before the two strings.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Data>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested data is written inline, without its class name
        data.writeToParcel(parcel, flags)
        parcel.writeString(errors)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseSettings> {
        override fun createFromParcel(parcel: Parcel): ResponseSettings {
            return ResponseSettings(parcel)
        }

        override fun newArray(size: Int): Array<ResponseSettings?> {
            return arrayOfNulls(size)
        }
    }
}
