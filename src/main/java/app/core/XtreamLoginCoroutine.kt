package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class XtreamLoginCoroutine(
    private val viewModel: AuthViewModel,
    private val username: String,
) {
    suspend fun run() {
        // Only a successful delete leads to syncUserData and PlaylistSaver2; a failure passes the
        // result to RefreshLoop.
        viewModel.deleteUserPortal("XTREAM", username).also { result ->
            if (result.isSuccess) {
                viewModel.TAG
                viewModel.syncUserData(username)
                // Runs on the main dispatcher, after syncUserData returns.
                withContext(Dispatchers.Main) {
                    PlaylistSaver2(viewModel, username = username).run()
                }
            } else {
                viewModel.TAG
                result.exceptionOrNull()?.message
                withContext(Dispatchers.Main) {
                    RefreshLoop(viewModel, result).run()
                }
            }
        }
    }
}
