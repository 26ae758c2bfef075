/*
 * Converts the requested Rect into IntBounds, runs the capturer on the scroll-capture session, and
 * passes the area it returns back to onResult as a Rect.
 */
package app.core

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

class ScrollCaptureLambda(
    private val capturer: ScrollCapturer,
    private val session: ScrollCaptureSession,
    private val area: Rect,
    private val onResult: Consumer<Rect>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val captureArea = IntBounds(area.left, area.top, area.right, area.bottom)
        val result = capturer.capture(session, captureArea)
        val finalArea = CoroutineUtil.toRect(result)
        // onResult is called only after capture returns; an exception from capture skips it.
        onResult.accept(finalArea)
    }
}
