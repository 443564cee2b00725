package callback

import com.braretia.braretia.data.api.entity.example_film_music.Text

/** Click on a line of the podcast text list: the line and its adapter position. */
typealias ItemClickCallback = (Text, Int) -> Unit
