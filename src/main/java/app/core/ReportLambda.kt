package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// PlaylistSaver's end, whatever the outcome, on the main thread: the form's Download is no longer busy.
class ReportLambda(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isDownloadingM3uFile = false) }
    }
}
