package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * A scrollable's fling step (NestedFlingSuspend): [f] hands the fling's velocity to the nested-scroll parents
 * before and after it, and [a] flings [state] along [orientation] with [flingBehavior]. Each returns the
 * velocity that is left over, packed as PackedVelocity.
 */
class ScrollingLogic(
    @JvmField val f: NestedScrollDispatcher,
    private val state: ScrollableState,
    private val flingBehavior: FlingBehavior,
    private val orientation: Orientation,
) {
    suspend fun a(available: Long): PackedVelocity {
        var left = available
        state.scroll {
            val speed = if (orientation == Orientation.Horizontal) xOf(available) else yOf(available)
            val remaining = with(flingBehavior) { performFling(speed) }
            left = if (orientation == Orientation.Horizontal) packVelocity(remaining, 0f) else packVelocity(0f, remaining)
        }
        return PackedVelocity(left)
    }
}

/** The parents' share of [available] before the fling. */
suspend fun NestedScrollDispatcher.b(available: Long): PackedVelocity = PackedVelocity(dispatchPreFling(velocityOf(available)).packed())

/** The parents' share of what is left after the fling consumed [consumed]. */
suspend fun NestedScrollDispatcher.a(consumed: Long, available: Long): PackedVelocity =
    PackedVelocity(dispatchPostFling(velocityOf(consumed), velocityOf(available)).packed())

private fun velocityOf(packed: Long): Velocity = Velocity(xOf(packed), yOf(packed))

private fun Velocity.packed(): Long = packVelocity(x, y)
