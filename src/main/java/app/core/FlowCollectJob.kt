/*
 * Collects the video player's event flow; with a Nothing return type it ends only by cancellation
 * or an exception.
 */
package app.core

private suspend fun PlayerViewModel.flowCollectJob(viewModel: VideoPlayerViewModel): Nothing {
    viewModel.eventFlowReadOnly.collect { event ->
        when (event) {
            is VideoPlayerEvent.ReportCopyUrl -> { }
            is VideoPlayerEvent.ReportFullBody -> { }
            is VideoPlayerEvent.ReportUrl -> { }
            is VideoPlayerEvent.ReportFullError -> { }
            else -> {}
        }
    }
}
