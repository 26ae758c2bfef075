package app.core

/** Two floats packed in one long (x in the high 32 bits, y in the low 32), as a two-axis velocity is kept. */
class PackedValue(val packed: Long) {
    companion object {
        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        private fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        /** [a] less [b], axis by axis. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}
