/*
 * Holds an English definition and the word forms for a word. It writes and reads its three strings
 * in a fixed order so it can travel inside a complete_mean Data parcel.
 */
package com.braretia.braretia.data.api.entity.complete_mean

import android.os.Parcel
import android.os.Parcelable

data class EnglishMean(
    val ci_word: String,
    val english_definition: String,
    val word_forms: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; any null string throws at the
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ci_word)
        parcel.writeString(english_definition)
        parcel.writeString(word_forms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnglishMean> {
        override fun createFromParcel(parcel: Parcel): EnglishMean {
            return EnglishMean(parcel)
        }

        override fun newArray(size: Int): Array<EnglishMean?> {
            return arrayOfNulls(size)
        }
    }
}
