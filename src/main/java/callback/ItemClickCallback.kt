package callback

import com.braretia.braretia.data.api.entity.example_film_music.Text

/**
 * Called with a tapped text line of the podcast text list and its adapter position.
 */
typealias ItemClickCallback = (Text, Int) -> Unit
