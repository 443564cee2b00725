package logging

import android.content.Intent
import android.util.Log

/**
 * Debug log of the intents a service is started with: action and extras.
 */
object LoggerCatLive {
    private const val TAG = "LoggerCatLive"

    fun log(intent: Intent?) {
        if (intent == null) {
            Log.d(TAG, "intent: null")
            return
        }
        val extras = intent.extras?.keySet()?.joinToString { key -> "$key=${intent.extras?.get(key)}" }
        Log.d(TAG, "action: ${intent.action}, extras: [${extras ?: ""}]")
    }
}
