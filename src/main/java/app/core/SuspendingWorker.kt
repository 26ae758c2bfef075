/*
 * Requests focus through the held FocusRequester when run is called.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

class SuspendingWorker(
    private val worker: FocusRequester
) {

    suspend fun run() {
        worker.requestFocus()
    }
}
