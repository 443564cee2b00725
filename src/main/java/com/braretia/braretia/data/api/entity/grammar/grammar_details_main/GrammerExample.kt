/*
 * Holds one example sentence pair, in English and Persian, and converts it to and from a Parcel.
 * CREATOR reads the six values by position, in the same order writeToParcel writes them, so
 * reordering either side corrupts every field after the change.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details_main

import android.os.Parcel
import android.os.Parcelable

data class GrammerExample(
    val created_at: String,
    val english_content: String,
    val grammer_explanation_id: String,
    val id: Int,
    val persian_content: String,
    val updated_at: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(english_content)
        parcel.writeString(grammer_explanation_id)
        parcel.writeInt(id)
        parcel.writeString(persian_content)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrammerExample> {
        override fun createFromParcel(parcel: Parcel): GrammerExample {
            // Kotlin evaluates arguments left to right, which keeps each read lined up with its
            // constructor parameter. Each !! throws on a null string.
            return GrammerExample(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GrammerExample?> {
            return arrayOfNulls(size)
        }
    }
}
