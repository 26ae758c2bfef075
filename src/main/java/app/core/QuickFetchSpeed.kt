package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Started as an Xtream activation begins (PortalActivationJob): the Stalker session it dropped is no
// longer shown as signed in.
class QuickFetchSpeed(private val viewModel: AuthViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isStalkerAuthenticated = false, activeStalkerPortalInfo = null) }
    }
}
