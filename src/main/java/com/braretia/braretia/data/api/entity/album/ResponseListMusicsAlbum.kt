/*
 * Carries an ArrayList of the music package's complete Data entries, not this package's album
 * Data, plus message and errors.
 */
package com.braretia.braretia.data.api.entity.album

data class ResponseListMusicsAlbum(
    val data: ArrayList<com.braretia.braretia.data.api.entity.music.complete_info_music.Data>,
    val errors: List<Any>,
    val message: String
)
