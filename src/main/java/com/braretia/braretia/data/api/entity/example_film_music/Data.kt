package com.braretia.braretia.data.api.entity.example_film_music

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * One media example of a word: the matched text line and the lines around it. Written by hand like
 * Textable, since the grammar section parcels it through CREATOR.
 */
data class Data(
    var text: Text? = null,
    var texts: List<TextX>? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: text first, then the list; both sides change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Text::class.java.classLoader),
        parcel.createTypedArrayList(parcelableCreator<TextX>())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(text, flags)
        // A null list is written as -1 and read back as null.
        parcel.writeTypedList(texts)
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
