/*
 * Waits 0.1 seconds, then asks worker for focus, discarding any exception it throws.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedWorkerCleanup(worker: FocusRequester) {
        delay(100) // 等待0.1秒
        try {
            worker.requestFocus()
        }catch (_:Exception){

        }
}
