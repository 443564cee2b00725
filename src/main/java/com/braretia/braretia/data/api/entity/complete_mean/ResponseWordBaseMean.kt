/*
 * Wraps a list of Data entries, an error list and a message as one Parcelable response;
 * writeToParcel stores the list as a count then each entry's own form, followed by errors and
 * message, and the Parcel constructor reads them back in that order.
 */
package com.braretia.braretia.data.api.entity.complete_mean

import android.os.Parcel
import android.os.Parcelable

data class ResponseWordBaseMean(
    val data: ArrayList<Data>,
    val errors: List<String?>,
    val message: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        // Count-prefixed list of Data entries, as written by writeToParcel
        parcel.readInt().let { size ->
            ArrayList<Data>(size).apply {
                // Each Data.CREATOR call must consume exactly what Data.writeToParcel wrote, else
                // later reads start at the wrong position.
                repeat(size) { add(Data.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (i in data){
            i.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(errors)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseWordBaseMean> {
        override fun createFromParcel(parcel: Parcel): ResponseWordBaseMean {
            return ResponseWordBaseMean(parcel)
        }

        override fun newArray(size: Int): Array<ResponseWordBaseMean?> {
            return arrayOfNulls(size)
        }
    }
}
