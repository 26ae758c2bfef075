package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched by UiAction kind 2 once the login status overlay is hidden: a completed login is taken (its mark
// cleared, as LoginScreen does) and the form's flag reset.
class StateResetCoroutine(
    private val viewModel: AuthViewModel,
    private val uiState: State<AuthUiState>,
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.isLoginComplete) {
            viewModel.uiState.value = uiState.value.copy(isLoginComplete = false, loginSuccessFor = null)
            flag.value = false
        }
    }
}
