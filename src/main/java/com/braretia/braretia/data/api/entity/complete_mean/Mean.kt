/*
 * Carries a word's definition with its UK and US pronunciation data and flattens it into an
 * Android Parcel; CREATOR rebuilds it through the Parcel constructor, which must read the four
 * strings and two ints in writeToParcel's order.
 */
package com.braretia.braretia.data.api.entity.complete_mean

import android.os.Parcel
import android.os.Parcelable

data class Mean(
    val def: String,
    val english_word: String,
    val uk_pron: Int,
    val us_pron: Int,
    var uk_pronunciation: String,
    var us_pronunciation: String
): Parcelable {
    /**
     * Interleaves readString and readInt just as writeToParcel does (def, english_word, uk_pron,
     * us_pron, then the two pronunciation strings); any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(def)
        parcel.writeString(english_word)
        parcel.writeInt(uk_pron)
        parcel.writeInt(us_pron)
        parcel.writeString(uk_pronunciation)
        parcel.writeString(us_pronunciation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mean> {
        override fun createFromParcel(parcel: Parcel): Mean {
            return Mean(parcel)
        }

        override fun newArray(size: Int): Array<Mean?> {
            return arrayOfNulls(size)
        }
    }
}
