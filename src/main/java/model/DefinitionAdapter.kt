package model

/**
 * The origin (film, music, podcast...) whose saved words a booklet screen pages through: the query
 * key the booklet view model switch-maps to the repository. The default key has a non-null id.
 */
data class DefinitionAdapter(
    val originId: Long? = 0,
    val originType: String = ""
)
