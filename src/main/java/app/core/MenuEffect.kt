package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// An episode row's OK released on a TV (KeyEventHandler3 mode 1): the press ends, and unless its hold has queued the
// episode's download (DownloadToastEffect), the row's action runs for the episode.
class MenuEffect(
    private val onSelect: (UiEpisode) -> Any?,
    private val episode: UiEpisode,
    private val pending: MutableState<Boolean>,
    private val done: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        pending.value = false
        if (!done.value) onSelect(episode)
        return Unit
    }
}
