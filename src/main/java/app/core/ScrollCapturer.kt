package app.core

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

/** A rectangle in whole pixels (ScrollCaptureLambda): compose's IntRect. */
typealias IntBounds = IntRect

/**
 * Captures [area] of the scrolled content into [session]'s surface and gives back the area it
 * captured (ScrollCaptureLambda). Nothing implements it: its body is compose-ui's internal
 * ComposeScrollCaptureCallback.
 */
interface ScrollCapturer {
    suspend fun capture(session: ScrollCaptureSession, area: IntBounds): IntBounds
}
