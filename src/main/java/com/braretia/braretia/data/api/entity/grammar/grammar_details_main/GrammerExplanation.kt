/*
 * Holds one explanation block of a grammar topic together with its example sentences, and converts
 * it to and from a Parcel. The example list is written inline as a count followed by each
 * GrammerExample's own record, so this layout embeds GrammerExample's layout. The CREATOR reads
 * the same sequence back and rebuilds the list before reading the remaining fields.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details_main

import android.os.Parcel
import android.os.Parcelable

data class GrammerExplanation(
    val content: String,
    val created_at: String,
    val grammer_examples: List<GrammerExample>,
    val grammer_id: String,
    val grammer_section_id: String,
    val id: Int,
    val title: String,
    val type: String,
    val updated_at: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(created_at)
        // The count sits between created_at and grammer_id. With three examples, the stream is
        // content, created_at, 3, three example records, then grammer_id, which matches the reader
        // below.
        parcel.writeInt(grammer_examples.size)
        for (item in grammer_examples) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(grammer_id)
        parcel.writeString(grammer_section_id)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrammerExplanation> {
        override fun createFromParcel(parcel: Parcel): GrammerExplanation {
            val content = parcel.readString()!!
            val created_at = parcel.readString()!!
            // This reads the size at the same position the writer put it. Each
            // GrammerExample.CREATOR call advances the parcel past one example record, so the loop
            // must run exactly this many times before grammer_id is read.
            val grammerExamplesSize = parcel.readInt()
            val grammer_examples = ArrayList<GrammerExample>(grammerExamplesSize)

            for (i in 0 until grammerExamplesSize) {
                grammer_examples.add(GrammerExample.CREATOR.createFromParcel(parcel))
            }

            val grammer_id = parcel.readString()!!
            val grammer_section_id = parcel.readString()!!
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val type = parcel.readString()!!
            val updated_at = parcel.readString()!!

            return GrammerExplanation(
                content,
                created_at,
                grammer_examples,
                grammer_id,
                grammer_section_id,
                id,
                title,
                type,
                updated_at
            )
        }

        override fun newArray(size: Int): Array<GrammerExplanation?> {
            return arrayOfNulls(size)
        }
    }
}
