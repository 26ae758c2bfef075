package app.core

import com.dramerix.iptvverse.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Tells the user that the chosen M3U file is gone (PortalActivationJob).
class M3uFileMissingJob(private val viewModel: AuthViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableEvents.emit(viewModel.getString(R.string.main_toast_playlist_activation_failed))
    }
}
