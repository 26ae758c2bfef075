/*
 * After short delays, passes the focus requester to b00.b and, when releaseAfter is false, calls
 * the finish handle if one is given; exceptions from these calls are dropped.
 */
package app.core

import app.core.b00
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class PlaybackRetryTask(
    private val playbackSession: PlayerViewModel,
    private val playerHandle: FocusRequester,
    private val releaseAfter: Boolean,
    private val onFinish: FinishHandle?,
    private val stateHolder: State<ContentType2?>
) {
    suspend fun execute() {
        // An empty state ends the task before any delay.
        if (stateHolder.value == null) return
        delay(150)

        // A pending item to restore focus to ends the task after the first 150 ms.
        if (playbackSession.uiState.value.itemToRestoreFocusTo != null) return
        delay(50)
        // Any exception is swallowed.
        try {
            b00.b(playerHandle)
            if (!releaseAfter) {
                if (onFinish != null) {
                    onFinish.finish()
                }
            }
        } catch (e: Exception) { }
    }
}
