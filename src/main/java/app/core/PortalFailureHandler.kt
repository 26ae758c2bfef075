package app.core

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * StalkerLoader's step when deleting a Stalker portal fails, on the main dispatcher: the Stalker form shows the
 * failed result's message.
 */
class PortalFailureHandler(
    private val viewModel: AuthViewModel,
    private val result: Result<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(stalkerError = "Failed to remove cloud portal: ${result.exceptionOrNull()?.message}") }
        if (result.isSuccess) clearPlaylistCache(viewModel)
    }
}
