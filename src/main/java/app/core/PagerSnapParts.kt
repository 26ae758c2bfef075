@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
import androidx.compose.foundation.pager.DefaultPositionThreshold
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// The short names DragAndSnapLambda's pager snapping kind (Foundation's final snapping bound) uses, joined to
// Foundation's pager: the state (uI0, VJ), its layout info (m: e orientation, b page size), its density (q) and page
// size with spacing (o), the fling velocity and positional thresholds (Zc1, wI0).
typealias uI0 = PagerState
typealias VJ = PagerState
typealias aH0 = Orientation
typealias hg0 = LayoutDirection

object Zc1 {
    val a_3: Dp = MinFlingVelocityDp
}

object wI0 {
    val a_3: Dp = DefaultPositionThreshold
}

internal fun PagerState.m(): PagerLayoutInfo = layoutInfo
internal val PagerLayoutInfo.e: Orientation get() = orientation
internal val PagerLayoutInfo.b: Int get() = pageSize
internal val PagerState.q: Density get() = density
internal fun PagerState.o(): Int = pageSizeWithSpacing
internal fun Density.d0(dp: Dp): Float = dp.toPx()

/** The drag's delta along the pager's orientation since the gesture began. */
fun pagerDragDelta(state: PagerState): Float =
    if (state.layoutInfo.orientation == Orientation.Horizontal) state.upDownDifference.x else state.upDownDifference.y

/**
 * Whether the pager moves towards its next pages: by the fling's velocity (positive is forward), or, with none, by
 * the drag (a negative pointer delta is forward); a reversed layout turns both.
 */
fun pagerScrollsForward(state: PagerState, velocity: Float): Boolean {
    val forward = if (velocity != 0f) velocity > 0f else pagerDragDelta(state) < 0f
    return forward != state.layoutInfo.reverseLayout
}
