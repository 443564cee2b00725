/*
 * Uses the same envelope as the film response, but the payload is a Data object.
 */
package com.braretia.braretia.data.api.entity.music_world

data class ResponseMusicWorlds(
    val `data`: Data,
    val errors: Any,
    val message: String
)
