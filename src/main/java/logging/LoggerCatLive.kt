package logging

import android.content.Intent
import android.util.Log

/** Debug log of the intents that start the music player service. */
object LoggerCatLive {
    fun log(intent: Intent?) {
        // String concatenation turns a null intent into "action=null extras=null" instead of
        // throwing.
        Log.d("LoggerCatLive", "action=" + intent?.action + " extras=" + intent?.extras)
    }
}
