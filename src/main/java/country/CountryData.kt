/*
 * Immutable record of an English name, integer code and two further strings.
 */
package country

data class CountryData(
    val englishName: String,
    val code: Int,
    val summarize_2: String,
    val summarize_3: String
)
