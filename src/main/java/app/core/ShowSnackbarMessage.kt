package app.core

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// DispatchingCollector kind 2's launch: a message of the player's view model shown in the content root's snackbar.
class ShowSnackbarMessage(
    private val host: SnackbarHostState,
    private val message: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar(message.orEmpty())
    }
}
