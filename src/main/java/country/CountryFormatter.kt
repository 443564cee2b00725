package country

/**
 * Display text for a country next to its dialling code: the two-letter country code (as in
 * CountryData.summarize_2) becomes its flag, e.g. "IR" becomes the Iranian flag.
 */
object CountryFormatter {
    fun format(countryCode: String): String {
        val code = countryCode.trim().uppercase()
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return code
        // Each letter becomes its regional indicator, e.g. 'I' is 0x1F1E6 + 8 = 0x1F1EE; the two
        // show as one flag.
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
