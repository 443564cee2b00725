/*
 * ResponseCompleteInfoMusic wraps a Data payload, an errors list and a message, and parcels them
 * in that order. Data is written and read inline, with no null marker, so data can never be null
 * on either side.
 */
package com.braretia.braretia.data.api.entity.music.complete_info_music

import android.os.Parcel
import android.os.Parcelable

data class ResponseCompleteInfoMusic(
	val data: Data,
	val errors: List<String>,
	val message: String
): Parcelable {
	/**
	 * The readers mirror writeToParcel's order. A null message would make !! throw during restore.
	 */
	constructor(parcel: Parcel) : this(
			Data.CREATOR.createFromParcel(parcel),
			parcel.createStringArrayList() as List<String>,
			parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The flags from the caller are passed into Data's own write.
		data.writeToParcel(parcel, flags)
		parcel.writeStringList(errors)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResponseCompleteInfoMusic> {
		override fun createFromParcel(parcel: Parcel): ResponseCompleteInfoMusic {
			return ResponseCompleteInfoMusic(parcel)
		}

		override fun newArray(size: Int): Array<ResponseCompleteInfoMusic?> {
			return arrayOfNulls(size)
		}
	}
}
