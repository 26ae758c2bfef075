package app.core

// The video player's report events that FlowCollectJob tells apart: copy the stream URL, the full body, the URL, the full error.
sealed interface VideoPlayerEvent {
    object ReportCopyUrl : VideoPlayerEvent
    object ReportFullBody : VideoPlayerEvent
    object ReportUrl : VideoPlayerEvent
    object ReportFullError : VideoPlayerEvent
}
