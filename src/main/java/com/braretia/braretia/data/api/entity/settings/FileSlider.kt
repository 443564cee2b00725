/*
 * Holds a file record of two ints and six strings and flattens it into a Parcel so Android
 * components can pass it along. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.braretia.braretia.data.api.entity.settings

import android.os.Parcel
import android.os.Parcelable

data class FileSlider(
    val created_at: String,
    val fileable_id: Int,
    val fileable_type: String,
    val id: Int,
    val name: String,
    val type: String,
    val updated_at: String,
    val upload_path: String
): Parcelable {
    /**
     * Each `!!` throws if the parcel holds a null string at that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * A field added or moved here must move the same way in the Parcel constructor, or every later
     * field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeInt(fileable_id)
        parcel.writeString(fileable_type)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        parcel.writeString(upload_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through its static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<FileSlider> {
        override fun createFromParcel(parcel: Parcel): FileSlider {
            return FileSlider(parcel)
        }

        override fun newArray(size: Int): Array<FileSlider?> {
            return arrayOfNulls(size)
        }
    }
}
