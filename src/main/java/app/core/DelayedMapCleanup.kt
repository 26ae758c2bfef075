/*
 * After a 0.3 second pause, moves focus to homeWorker when there is no url, or else to the
 * requester stored for the first entry's url; any exception from requestFocus is discarded.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

suspend fun delayedMapCleanup(
    destHasUrl: Boolean,
    homeWorker: FocusRequester,
    destChannels: List<EpgEntry>,
    workers: MutableMap<String, FocusRequester>
) {
        delay(300) // 等待0.3秒
        try {
            if (!destHasUrl) {
                // 清理 homeWorker
                homeWorker.requestFocus()
            } else if (destChannels.isNotEmpty()) {
                val url = destChannels.firstOrNull()?.url
                if (url != null) {
                    // getOrPut stores the new requester in workers, so later calls for the same
                    // url reuse it.
                    workers.getOrPut(url) { FocusRequester() }.requestFocus()
                }
            }
        }catch (_:Exception){

        }
}
