package app.core

import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

class ScheduledDismiss(
    private val request: ScheduleContext?,
    private val context: AccessibilityManager?
) {
    suspend fun run() {
        // Without a request there is nothing to dismiss.
        val x = request ?: return
        val mode = StringConcat.modeOf(1)
        // Mode 2 never times out; any other unknown mode throws.
        val y = when (mode) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw AppException2(0)
        }
        var z = y
        if (context != null) {
            // The system's recommended timeout for content with icons and text (flags 3); the accessibility manager
            // applies it only on API 29 or later and only to delays that fit in an Int, where Int.MAX_VALUE means
            // the delay never ends.
            z = context.calculateRecommendedTimeoutMillis(y, containsIcons = true, containsText = true, containsControls = false)
        }
        delay(z)
        val continuation = x.continuation
        // Skips resuming when the continuation is already completed or cancelled.
        val isCancelled = !continuation.isActive
        if (isCancelled) {
            return
        }
        val y0 = SnackbarResult.Dismissed
        continuation.resume(y0)
    }
}
