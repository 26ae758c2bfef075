package app.core

/**
 * An error the player shows over the video: a title, a message, and whether Retry is offered.
 */
data class PlaybackError @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val showRetry: Boolean,
    @JvmField val isRecoverable: Boolean = showRetry,
)
