/*
 * Parcelable file record of an example's source. writeToParcel writes the eight fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.braretia.braretia.data.api.entity.example_film_music

import android.os.Parcel
import android.os.Parcelable

/**
 * A file attached to an example's source (poster or media). Textable rebuilds it in place through
 * CREATOR, so the read order mirrors writeToParcel.
 */
data class File(
    val created_at: String?,
    val fileable_id: String?,
    val fileable_type: String?,
    val id: Int,
    val name: String?,
    val type: String?,
    val updated_at: String?,
    val upload_path: String?
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one. Adding or moving a field on one side only shifts
     * every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(fileable_id)
        parcel.writeString(fileable_type)
        // id is the only Int and the only non-null field. The strings may be null and come back as
        // null.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        parcel.writeString(upload_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            return File(parcel)
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }
}
