/*
 * Waits 0.1 seconds, then requests focus on worker; exceptions propagate.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedWorkerDismiss(worker: FocusRequester) {
     delay(100) // 等待0.1秒
     worker.requestFocus()
}
