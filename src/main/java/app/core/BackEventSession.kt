package app.core

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/* Summary: One back gesture for a predictive back handler: the gesture's events go through sender as a flow that the handler collects in a job of its own; cancel ends both. */
class BackEventSession(
    scope: CoroutineScope,
    @JvmField var isPredictive: Boolean,
    handler: suspend (Flow<BackEventCompat>) -> Unit,
    callback: OnBackPressedCallback,
) {
    @JvmField val sender: Channel<BackEventCompat> = Channel(Channel.BUFFERED, BufferOverflow.SUSPEND)

    val job: Job = scope.launch {
        if (callback.isEnabled) {
            var completed = false
            handler(sender.consumeAsFlow().onCompletion { completed = true })
            check(completed) { "You must collect the progress flow" }
        }
    }

    fun send(backEvent: BackEventCompat) {
        sender.trySend(backEvent)
    }

    fun cancel() {
        sender.cancel(CancellationException("onBack cancelled"))
        job.cancel()
    }
}
