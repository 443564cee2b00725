/*
 * Holds one grammar section with its explanations and optional film or music examples, and moves
 * it between components as a Parcelable. The secondary constructor reads fields in exactly the
 * order writeToParcel writes them, so any change to one side must be mirrored in the other. Nested
 * lists are written as a count followed by each item's own parcel form, and are rebuilt through
 * each item type's CREATOR.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details_main

import android.os.Parcel
import android.os.Parcelable

data class GrammerSection(
    val created_at: String,
    val grammer_explanations: List<GrammerExplanation>,
    val grammer_id: String,
    val id: Long,
    val title: String,
    val updated_at: String,
    var joins_count : Int,
    var grammar_definition_example_film_music : List<com.braretia.braretia.data.api.entity.example_film_music.Data>?
): Parcelable {
    /**
     * The non-null assertions hold because writeToParcel only writes the non-null String
     * properties here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { GrammerExplanation.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if(parcel.readInt() == 0) null else List(parcel.readInt()) { com.braretia.braretia.data.api.entity.example_film_music.Data.CREATOR.createFromParcel(parcel) }) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        // The count goes before the items so the constructor's List(readInt()) knows how many
        // items to read back.
        parcel.writeInt(grammer_explanations.size)
        grammer_explanations.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(grammer_id)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeInt(joins_count)
        // Presence flag: 0 for null, otherwise 1 followed by the size and the items
        val definitionExamples = grammar_definition_example_film_music
        if (definitionExamples == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(definitionExamples.size)
            definitionExamples.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrammerSection> {
        override fun createFromParcel(parcel: Parcel): GrammerSection {
            return GrammerSection(parcel)
        }

        override fun newArray(size: Int): Array<GrammerSection?> {
            return arrayOfNulls(size)
        }
    }
}
