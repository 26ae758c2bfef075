package app.core

import androidx.compose.ui.geometry.Offset

// A length of time in nanoseconds, as BinaryLambda kind 2 hands it to its consumer; PositionTracker
// reads the same packed long as value, a position (a packed Offset).
class Duration(@JvmField val nanoseconds: Long) {
    @JvmField val value: Long = nanoseconds

    companion object {
        /** The sum of two packed Offsets. */
        @JvmStatic fun combine(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    }
}
