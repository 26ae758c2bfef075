/*
 * After a half-second delay, queues a download of an episode and shows a toast naming it, but only
 * if the pending flag is still set by then; it then sets the done flag.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DownloadToastEffect(
    private val viewModel: PlayerViewModel,
    private val item: UiEpisode,
    private val context: Context,
    private val pending: MutableState<Boolean>,
    private val done: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // As KeyEventHandler3 launches it.
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        delay(500L)
        // Read after the delay, so clearing pending within 500 ms skips the download and the
        // toast.
        if (pending.value) {
            viewModel.enqueueDownload(item, null, null)
            Toast.makeText(context, "Downloading: ${item.episodeName}", Toast.LENGTH_SHORT).show()
            done.value = true
        }
    }
}
