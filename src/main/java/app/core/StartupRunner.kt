/*
 * Runs apiClient.prepare and then apiClient.load on Dispatchers.IO, suspending until both finish.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupRunner(
    private val viewModel: PlayerViewModel
) {

    suspend fun run() {
        withContext(Dispatchers.IO) { viewModel.apiClient.prepare() }
        val (serverIp, port) = withContext(Dispatchers.IO) { viewModel.apiClient.load() }
    }
}
