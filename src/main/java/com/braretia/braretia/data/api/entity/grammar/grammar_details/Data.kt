/*
 * Holds one grammar entry's details; @Parcelize generates its Parcelable implementation, so it can
 * travel in Intents or Bundles.
 */
package com.braretia.braretia.data.api.entity.grammar.grammar_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val created_at: String,
    val description: String,
    val english_name: String,
    val id: Int,
    val level: String,
    val persian_name: String,
    val updated_at: String
) : Parcelable
