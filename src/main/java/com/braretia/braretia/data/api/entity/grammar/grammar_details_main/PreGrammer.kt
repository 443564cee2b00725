/*
 * Carries a grammar entry's English and Persian names, level, id and timestamps as a Parcelable.
 * The constructor reads the six fields in the same order writeToParcel writes them. Moving a field
 * on only one side would shift every later value into the wrong property, or make a readString()!!
 * fail.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details_main

import android.os.Parcel
import android.os.Parcelable

data class PreGrammer(
    val created_at: String,
    val english_name: String,
    val id: Int,
    val level: String,
    val persian_name: String,
    val updated_at: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(english_name)
        // id is the only Int and sits between strings, so its position must match readInt() in the
        // constructor.
        parcel.writeInt(id)
        parcel.writeString(level)
        parcel.writeString(persian_name)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreGrammer> {
        override fun createFromParcel(parcel: Parcel): PreGrammer {
            return PreGrammer(parcel)
        }

        override fun newArray(size: Int): Array<PreGrammer?> {
            return arrayOfNulls(size)
        }
    }
}
