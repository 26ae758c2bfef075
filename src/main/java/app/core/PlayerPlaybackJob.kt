package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by PlayerListener when playback starts, after it reset initialized; marks the model
 * initialized for the playback that runs.
 */
class PlayerPlaybackJob(
    private val viewModel: VideoPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.initialized = true
        return Unit
    }
}
