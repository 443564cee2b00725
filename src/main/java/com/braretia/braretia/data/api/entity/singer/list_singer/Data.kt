/*
 * Pairs a Singer with comment and like counts and a user_like_it value, and flattens them into one
 * Parcel. The Singer goes inline between the counts and user_like_it, so the Parcel constructor
 * reads it at that same point through Singer.CREATOR.
 */
package com.braretia.braretia.data.api.entity.singer.list_singer

import android.os.Parcel
import android.os.Parcelable

import com.braretia.braretia.data.api.entity.music.complete_info_music.Singer

/**
 * user_like_it is -1 when omitted and is the only field that can change after creation.
 */
data class Data(
    val num_comment: Int,
    val num_like: Int,
    val singer: Singer,
    var user_like_it: Int = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        Singer.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num_comment)
        parcel.writeInt(num_like)
        // Singer is written inline, without its class name
        singer.writeToParcel(parcel, flags)
        parcel.writeInt(user_like_it)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
