package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The refused PIN's message (ScreenActionHandler, a wrong PIN in the player's PIN overlay), launched on the view model's
// scope; the completion slot is the launcher's.
class PinEmitContinuation(
    private val playerViewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message is fixed and never includes the entered PIN.
        playerViewModel.errorMessages.emit("Incorrect PIN")
    }
}
