/*
 * Holds one music item with its comment and like counts, singers, the user's like and playlist
 * state, optional texts and optional view progress, and turns it into an Android Parcel and back.
 * writeToParcel and createFromParcel must handle the fields in the same order, because a Parcel is
 * read in sequence and has no field names. Each list is written as its size followed by its
 * elements.
 */
package com.braretia.braretia.data.api.entity.music.complete_info_music

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.data.api.entity.latest_views.ViewProgress

data class Data(
    val music: Music,
    val num_comment: Int,
    val num_like: Int,
    val singers: List<Singer>,
    var user_like_it: Int? = null,
    val in_playlist: Int,
    val texts: List<Text>? = mutableListOf(),
    var view: ViewProgress? = null) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Music goes first through its own writeToParcel, and createFromParcel reads it first
        // through Music.CREATOR. Moving either call would shift every later read.
        music.writeToParcel(parcel, flags)
        parcel.writeInt(num_comment)
        parcel.writeInt(num_like)
        // With two singers, this writes the int 2 and then two Singer records. The reader uses
        // that count to know how many records to take.
        parcel.writeInt(singers.size)
        for (singer in singers) {
            singer.writeToParcel(parcel, flags)
        }
        val userLikeIt = user_like_it
        if (userLikeIt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userLikeIt)
        }
        parcel.writeInt(in_playlist)
        val texts = texts
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(texts.size)
            for (text in texts) {
                text.writeToParcel(parcel, flags)
            }
        }
        // The mutable view property is copied to a local so the null check can smart-cast it.
        val view = view
        if (view == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            view.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val music = Music.CREATOR.createFromParcel(parcel)
            val numComment = parcel.readInt()
            val numLike = parcel.readInt()
            val singerCount = parcel.readInt()
            val singers = ArrayList<Singer>(singerCount)
            for (i in 0 until singerCount) {
                singers.add(Singer.CREATOR.createFromParcel(parcel))
            }
            // The flag is read first, and a second int is read only when the flag is not 0.
            val userLikeIt = if (parcel.readInt() == 0) null else parcel.readInt()
            val inPlaylist = parcel.readInt()
            val texts: ArrayList<Text>?
            if (parcel.readInt() == 0) {
                texts = null
            } else {
                val textCount = parcel.readInt()
                texts = ArrayList(textCount)
                for (i in 0 until textCount) {
                    texts.add(parcelableCreator<Text>().createFromParcel(parcel))
                }
            }
            val view = if (parcel.readInt() != 0) parcelableCreator<ViewProgress>().createFromParcel(parcel) else null
            // Texts are passed explicitly, so a parcel written with null texts gives back null and
            // not the default empty list.
            return Data(music, numComment, numLike, singers, userLikeIt, inPlaylist, texts, view)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
