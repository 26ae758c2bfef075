package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Started as an M3U activation begins (PortalActivationJob): the Stalker and Xtream sessions it dropped
// are no longer shown as signed in.
class PortalResolutionJob(private val viewModel: AuthViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update {
            it.copy(isStalkerAuthenticated = false, activeStalkerPortalInfo = null, isXtreamServiceActive = false, activeXtreamCredentials = null)
        }
    }
}
