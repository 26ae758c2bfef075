/*
 * Emits a fixed recording-scheduling error message into the player view model's errors stream.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class StreamErrorEmitter(
    val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errors.emit("Failed to get a valid stream link to schedule recording.")
    }
}
