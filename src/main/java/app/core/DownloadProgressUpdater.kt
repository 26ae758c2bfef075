/*
 * While the scope is active, polls the download manager once a second. It copies percentage
 * progress into UI-state items marked DOWNLOADING. The state is touched only when at least one
 * download is actively downloading.
 */
package app.core

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class DownloadProgressUpdater(
    private val downloadManager: DownloadManager,
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val downloads = downloadManager.currentDownloads
            if (downloads.any { it.state == Download.STATE_DOWNLOADING }) {
                // Keyed by request id, which must equal the UI item's id. Unmatched items keep
                // their old progress.
                val progressMap = downloads.associate { it.request.id to it.percentDownloaded }
                viewModel.uiState.update { state ->
                    state.copy(
                        downloads = state.downloads.map { item ->
                            val percent = progressMap[item.id]
                            if (percent != null && item.status == DownloadStatus.DOWNLOADING) {
                                // Scales a 0–100 percentage to 0–1, so 42.5 becomes 0.425.
                                // Non-positive values become 0.
                                item.copy(progress = if (percent > 0) percent / 100f else 0f)
                            } else {
                                item
                            }
                        }
                    )
                }
            }
            delay(1000)
        }
    }
}
