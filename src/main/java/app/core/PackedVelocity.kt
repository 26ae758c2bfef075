package app.core

/**
 * A two-axis velocity packed into one long, x in the high 32 bits and y in the low (NestedFlingSuspend's
 * fling step): [a] is the packed value.
 */
class PackedVelocity(@JvmField val a: Long) {
    companion object {
        /** [first] less [second], axis by axis. */
        @JvmStatic
        fun d(first: Long, second: Long): Long = packVelocity(xOf(first) - xOf(second), yOf(first) - yOf(second))
    }
}

internal fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

internal fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())

internal fun packVelocity(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
