/*
 * Polls the tracked view's screen position each frame until the scope ends, and calls update only
 * when the view moved.
 */
package app.core

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ViewLocationWatcher(private val tracker: ViewTracker) {

    suspend fun run(scope: CoroutineScope) {

        while (scope.isActive) {

            // Fails when a frame policy is present in the context.
            if (coroutineContext[FramePolicy.Key] != null) {
                throw ClassCastException()
            }

            // Waits for the next frame before each check.
            withFrameNanos { }

            val location = tracker.location

            // The old values are read first because getLocationOnScreen overwrites this same
            // array.
            val oldX = location[0]
            val oldY = location[1]

            tracker.view.getLocationOnScreen(location)

            if (oldX != location[0] || oldY != location[1]) {
                tracker.update()
            }
        }
    }
}
