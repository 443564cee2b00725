/*
 * Holds one page of DataX items, with count, page numbers, an optional origin and an optional
 * category.
 */
package com.braretia.braretia.data.api.entity.leitner.list_words_phrases

import androidx.annotation.Keep
import com.braretia.braretia.data.api.entity.music_world.category.Category

/**
 * Every field has a default, so Data() is an empty list on page 0 of last page 1, with no origin
 * or category.
 */
@Keep
data class Data(
    val count: Int=0,
    val data: ArrayList<DataX> =ArrayList(),
    val last_page: Int=1,
    val origin: Origin? =null,
    val page: Int=0,
    val category: Category ?=null


)
