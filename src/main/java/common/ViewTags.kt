package common

/**
 * Values of the "status" argument of PaginateListMusicFragment: which music list it shows.
 */
object ViewTags {
    /**
     * Keep the values 0..7 distinct, since each status number selects one list.
     */
    fun tagPlainList(): Int = 0
    fun tagBeginner(): Int = 1
    fun tagIntermediate(): Int = 2
    fun tagProfessional(): Int = 3
    fun tagExpert(): Int = 4
    fun tagSearchFocus(): Int = 5
    fun tagRequest(): Int = 6
    fun tagNoHintList(): Int = 7
}
