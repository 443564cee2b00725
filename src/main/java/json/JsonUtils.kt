/*
 * Returns true only when the string is non-empty and org.json parses it as an object; any
 * exception from the parser yields false.
 */
package json

import org.json.JSONObject

abstract class JsonUtils {
    companion object {
        fun isValidJson(jsonString: String): Boolean {
            if (jsonString.isEmpty()) {
                return false
            }
            return try {
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
