/*
 * Carries an idiom's three strings and flattens them into an Android Parcel; CREATOR rebuilds an
 * instance through the Parcel constructor.
 */
package com.braretia.braretia.data.api.entity.complete_mean

import android.os.Parcel
import android.os.Parcelable

data class Idiom(
    val base: String,
    val definition: String,
    val phrase: String
): Parcelable {
    /**
     * Reads base, definition, then phrase, the same order writeToParcel writes them; reordering
     * either side swaps fields, and a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base)
        parcel.writeString(definition)
        parcel.writeString(phrase)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Idiom> {
        override fun createFromParcel(parcel: Parcel): Idiom {
            return Idiom(parcel)
        }

        override fun newArray(size: Int): Array<Idiom?> {
            return arrayOfNulls(size)
        }
    }
}
