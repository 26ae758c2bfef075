/*
 * Emits a fixed refusal message about past programs on the view model's shared message flow.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class RecordingNotifier(val viewModel: PlayerViewModel) {
    suspend fun run(scope: CoroutineScope): Any? {
        val messages: MutableSharedFlow<String> = viewModel.messages
        messages.emit("Cannot schedule recordings for past programs.")
        return Unit
    }
}
