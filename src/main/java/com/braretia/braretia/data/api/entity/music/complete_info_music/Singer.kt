/*
 * Parcelable singer. writeToParcel writes id, the three strings and num_like in order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.braretia.braretia.data.api.entity.music.complete_info_music

import android.os.Parcel
import android.os.Parcelable

/**
 * A singer of a song; written inline by the song and singer-list parcels.
 */
data class Singer(
    val id: Int,
    val english_name: String?,
    val persian_name: String?,
    val singer_poster: String?,
    val num_like: Int
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, since a Parcel holds no field names. The
     * nullable strings come back as null when they were written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(english_name)
        parcel.writeString(persian_name)
        parcel.writeString(singer_poster)
        parcel.writeInt(num_like)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Singer> {
        override fun createFromParcel(parcel: Parcel): Singer {
            return Singer(parcel)
        }

        override fun newArray(size: Int): Array<Singer?> {
            return arrayOfNulls(size)
        }
    }
}
