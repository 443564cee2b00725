/*
 * Carries a complete word entry (meanings, idioms, word, user comment, type and grammar details)
 * between Android components as a Parcelable. A Parcel has no field names and is read in sequence,
 * so writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * CREATOR hands each incoming parcel to that constructor. Each nested object reads and writes its
 * own part through its own createFromParcel and writeToParcel.
 */
package com.braretia.braretia.data.api.entity.complete_mean

import android.os.Parcel
import android.os.Parcelable
import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.Data as GrammarDetailsData

data class Data(
    val id: Long,
    val english_mean: EnglishMean?,
    val idioms: List<Idiom>?,
    val mean: Mean?,
    val word: String,
    val user_comment: String,
    val type: Int,
    val grammer: GrammarDetailsData?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; the idiom list also carries its size
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else EnglishMean.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Reads the idiom count written just after the presence flag; for example, flag 1
            // followed by 2 means exactly two Idiom records are read next.
            val size = parcel.readInt()
            val list = ArrayList<Idiom>(size)
            for (i in 0 until size) {
                list.add(Idiom.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else Mean.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) GrammarDetailsData.createFromParcel(parcel) else null,
    )

    /**
     * Field order must match the Parcel constructor exactly, so a new field has to be added at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        if (english_mean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            english_mean.writeToParcel(parcel, flags)
        }
        if (idioms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many Idiom records to
            // consume.
            parcel.writeInt(idioms.size)
            for (idiom in idioms) {
                idiom.writeToParcel(parcel, flags)
            }
        }
        if (mean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mean.writeToParcel(parcel, flags)
        }
        parcel.writeString(word)
        parcel.writeString(user_comment)
        parcel.writeInt(type)
        if (grammer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            grammer.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so the Android framework can find it when rebuilding Data from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
