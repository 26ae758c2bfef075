package app.core

import android.os.Build
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

class ScheduledDismiss(
    private val request: ScheduleContext?,
    private val context: TimeoutPolicy?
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
            val a = context as SystemTimeoutPolicy
            // The adjustment applies only on API 29 or later and only to delays that fit in an
            // Int.
            if (y < Int.MAX_VALUE.toLong() && Build.VERSION.SDK_INT >= 29) {
                val delay3 = DelayUtil.clampDelay(a.manager, y.toInt(), 3)
                // Int.MAX_VALUE from the recommended timeout means the delay never ends
                z = if (delay3 != Int.MAX_VALUE) {
                    delay3.toLong()
                } else {
                    Long.MAX_VALUE
                }
            }
        }
        delay(z)
        val continuation = x.continuation
        // Skips resuming when the continuation is already completed or cancelled.
        val isCancelled = !continuation.isActive
        if (isCancelled) {
            return
        }
        val y0 = SnackbarDismissEvent.Dismissed
        continuation.resume(y0)
    }
}
