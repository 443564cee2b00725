/*
 * Holds one media item record, with film, music and podcast fields, a demo range, attached files
 * and counters, as nullable mutable properties, and lets Android pass it between components
 * through a Parcel. writeToParcel writes every property in constructor order, and the Parcel
 * constructor reads them back in that same order, so the two lists must be changed together. Each
 * nullable Int and the files list is preceded by a 0/1 presence flag, while Strings rely on
 * Parcel's own null handling. CREATOR is what the platform calls to rebuild instances.
 */
package com.braretia.braretia.data.api.entity.example_film_music

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so Textable() with no arguments is valid and any subset can be
 * set later.
 */
data class Textable(
    var created_at: String? = null,
    var description: String? = null,
    var end_demo: Int? = null,
    var english_name: String? = null,
    var extension: String? = null,
    var files: List<File>? = null,
    var film_poster: String? = null,
    var film_source: String? = null,
    var id: Int? = null,
    var level: String? = null,
    var music_poster: String? = null,
    var music_source: String? = null,
    var name: String? = null,
    var parent: String? = null,
    var persian_name: String? = null,
    var priority: String? = null,
    var published_at: String? = null,
    var start_demo: Int? = null,
    var status: Int? = null,
    var type: Int? = null,
    var updated_at: String? = null,
    var views: Int? = null,
    var permission_type: String? = null,
    var podcast_poster: String? = null,
    var podcast_source: String? = null
) : Parcelable {
    /**
     * Arguments are matched to the primary constructor by position, so a read that is out of step
     * with writeToParcel silently shifts later values into the wrong fields instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<File>().apply {
            // The count was written by writeToParcel just before the elements, and each
            // File.createFromParcel must consume exactly what File.writeToParcel wrote, or every
            // later field is misread.
            repeat(parcel.readInt()) {
                add(File.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(description)
        // Example: end_demo = 30 writes 1 then 30, while null writes only 0, which the reader
        // checks before it reads a value.
        parcel.writeInt(if (end_demo == null) 0 else 1)
        end_demo?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(english_name)
        parcel.writeString(extension)
        // An empty list writes flag 1 and size 0 and is read back as an empty list, so empty and
        // null stay distinct.
        parcel.writeInt(if (files == null) 0 else 1)
        files?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(film_poster)
        parcel.writeString(film_source)
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(level)
        parcel.writeString(music_poster)
        parcel.writeString(music_source)
        parcel.writeString(name)
        parcel.writeString(parent)
        parcel.writeString(persian_name)
        parcel.writeString(priority)
        parcel.writeString(published_at)
        parcel.writeInt(if (start_demo == null) 0 else 1)
        start_demo?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (type == null) 0 else 1)
        type?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(updated_at)
        parcel.writeInt(if (views == null) 0 else 1)
        views?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(permission_type)
        parcel.writeString(podcast_poster)
        parcel.writeString(podcast_source)
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Textable the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Textable> {
        override fun createFromParcel(parcel: Parcel): Textable {
            return Textable(parcel)
        }

        /**
         * The platform fills the null slots itself.
         */
        override fun newArray(size: Int): Array<Textable?> {
            return arrayOfNulls(size)
        }
    }
}
