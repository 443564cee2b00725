/*
 * Carries one grammar topic's details, including its nested sections and prerequisites, and
 * flattens it into an Android Parcel and back. writeToParcel emits the fields in a fixed order,
 * and writes each list as a count followed by every element's own record. CREATOR.createFromParcel
 * reads the values back in exactly that order, so the two methods must always change together.
 * Nested items are handled by the GrammerSection and PreGrammer writers and CREATORs.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details_main

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val created_at: String,
    val description: String,
    val learned: Boolean,
    val english_name: String,
    val grammer_sections: List<GrammerSection>,
    val id: Int,
    val level: String,
    val persian_name: String,
    val updated_at: String,
    val prerequisites: List<PreGrammer>,

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(description)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (learned) 1 else 0)
        parcel.writeString(english_name)
        // The count prefix tells the reader how many nested records follow. With two sections, the
        // stream holds 2 and then two section records back to back, before id.
        parcel.writeInt(grammer_sections.size)
        for (item in grammer_sections) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(level)
        parcel.writeString(persian_name)
        parcel.writeString(updated_at)
        parcel.writeInt(prerequisites.size)
        for (item in prerequisites) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Each read must mirror the write order, because one mismatch shifts every later
            // field. The !! throws if the parcel holds a null string at this position.
            val created_at = parcel.readString()!!
            val description = parcel.readString()!!
            val learned = parcel.readInt() != 0
            val english_name = parcel.readString()!!
            val grammerSectionsSize = parcel.readInt()
            // The capacity is preset to the written count. A count of zero gives an empty list and
            // skips the loop.
            val grammer_sections = ArrayList<GrammerSection>(grammerSectionsSize)

            for (i in 0 until grammerSectionsSize) {
                grammer_sections.add(GrammerSection.CREATOR.createFromParcel(parcel))
            }

            val id = parcel.readInt()
            val level = parcel.readString()!!
            val persian_name = parcel.readString()!!
            val updated_at = parcel.readString()!!
            // The same count-then-records layout as the sections, so each PreGrammer read advances
            // past exactly one record.
            val prerequisitesSize = parcel.readInt()
            val prerequisites = ArrayList<PreGrammer>(prerequisitesSize)

            for (i in 0 until prerequisitesSize) {
                prerequisites.add(PreGrammer.CREATOR.createFromParcel(parcel))
            }


            return Data(
                created_at,
                description,
                learned,
                english_name,
                grammer_sections,
                id,
                level,
                persian_name,
                updated_at,

                prerequisites
            )
        }


        override fun newArray(size: Int): Array<Data?> {

            return arrayOfNulls(size)
        }
    }
}
