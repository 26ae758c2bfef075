package app.core

import android.util.Log
import io.ktor.client.plugins.logging.Logger

/**
 * Sends the HTTP client's log lines to logcat.
 */
class KtorLogger : Logger {
    override fun log(message: String) {
        Log.d("HttpClient", message)
    }
}
