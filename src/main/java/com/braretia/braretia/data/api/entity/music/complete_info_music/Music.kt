/*
 * Music holds a track's full record and passes between Android components through a hand-written
 * Parcelable implementation. writeToParcel writes every field in declaration order, and the Parcel
 * constructor reads them back in that same order with matching types. Any field added, removed or
 * reordered must therefore change both places together, or later reads pick up the wrong values.
 * CREATOR hands parcels to that constructor. The optional Text list is written as a presence flag,
 * a count and then the elements.
 */
package com.braretia.braretia.data.api.entity.music.complete_info_music

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.braretia.braretia.data.api.entity.example_film_music.Text

data class Music (
	val id: Long,
	var name: String? = null,
	var persian_name: String? = null,
	val level: String?= null,
	val views: Int,
	val start_demo: Int,
	val end_demo: Int,
	val status: Int,
	val published_at: String,
	var created_at: String? = null,
	var updated_at: String? = null,
	var text: List<Text>? = null,
	var album: String? = null,
	val counter: Int,
	val interest: Int,
	val mvideo: Int,
	val singers: String,
	val size: Int,
	val synchvideo: Int,
	val type_video: String,
	val is_close: Int,
	val publicated_at: String,
	val music_poster: String,
	val music_source: String,
	val permission_label: String,
	val permission_type: String
): Parcelable {
    /**
     * The read order and types must mirror writeToParcel exactly. Each String field declared
     * non-null is read with !!, so a null written there throws NullPointerException when the
     * object is restored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // presence flag, then element count, then the elements
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Text>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * The flags argument is passed on to each Text, so nested items see the same write context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(persian_name)
        parcel.writeString(level)
        parcel.writeInt(views)
        parcel.writeInt(start_demo)
        parcel.writeInt(end_demo)
        parcel.writeInt(status)
        parcel.writeString(published_at)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        // A local copy lets the compiler smart-cast the mutable property to non-null for the
        // branch below.
        val text = this.text
        if (text == null) {
            // A 0 here makes the constructor return null without reading a count.
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 and then 0, so it is restored as an empty list, not null. A
            // list of two items writes 1, 2 and then the two Text records.
            parcel.writeInt(1)
            parcel.writeInt(text.size)
            for (item in text) {
                // Each item writes only its own fields, with no marker, because the constructor
                // reads exactly the counted number of items back.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(album)
        parcel.writeInt(counter)
        parcel.writeInt(interest)
        parcel.writeInt(mvideo)
        parcel.writeString(singers)
        parcel.writeInt(size)
        parcel.writeInt(synchvideo)
        parcel.writeString(type_video)
        parcel.writeInt(is_close)
        parcel.writeString(publicated_at)
        parcel.writeString(music_poster)
        parcel.writeString(music_source)
        parcel.writeString(permission_label)
        parcel.writeString(permission_type)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's creator through a static field named CREATOR, which this
     * named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Music> {
        override fun createFromParcel(parcel: Parcel): Music {
            return Music(parcel)
        }

        override fun newArray(size: Int): Array<Music?> {
            // The array starts filled with nulls, and the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
