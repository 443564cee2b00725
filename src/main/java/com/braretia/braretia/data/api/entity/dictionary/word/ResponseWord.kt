/*
 * Makes a response that carries complete_mean Data, not this package's Data, Parcelable.
 * writeToParcel writes data, errors and message in that order, and createFromParcel must read them
 * in the same order.
 */
package com.braretia.braretia.data.api.entity.dictionary.word

import android.os.Parcel
import android.os.Parcelable

data class ResponseWord(
    val data: com.braretia.braretia.data.api.entity.complete_mean.Data,
    val errors: List<String>,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested Data writes its own fields, and its CREATOR reads them back.
        data.writeToParcel(parcel, flags)
        parcel.writeStringList(errors)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResponseWord> {
        override fun createFromParcel(parcel: Parcel): ResponseWord {
            // The !! calls throw if the parcel holds a null list or string.
            return ResponseWord(
                com.braretia.braretia.data.api.entity.complete_mean.Data.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponseWord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseWord> = Creator()
    }

}
