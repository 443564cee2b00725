package com.braretia.braretia.data.api.entity.music.list_music

import com.braretia.braretia.data.api.entity.singer.list_music.ResponseSingerMusicNoPaging

/**
 * A playlist's songs come in the same envelope as a singer's unpaged song list.
 */
typealias ResponseListMusic = ResponseSingerMusicNoPaging
