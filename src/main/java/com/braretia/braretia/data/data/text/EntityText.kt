package com.braretia.braretia.data.data.text

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One subtitle line of the film kept on the device (text_table), read back by the LyricFilm and
 * shadowing players in pages of 25.
 */
@Entity(tableName = "text_table")
data class EntityText(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "text_english") val textEnglish: String = "",
    @ColumnInfo(name = "text_persian") val textPersian: String = "",
    @ColumnInfo(name = "start_time") val startTime: Int = 0,
    @ColumnInfo(name = "end_time") val endTime: Int = 0
)
