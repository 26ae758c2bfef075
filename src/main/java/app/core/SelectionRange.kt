package app.core

/**
 * Reads a text selection packed into one Long: the start in the high 32 bits, the end in the low.
 */
object SelectionRange {
    fun start(packed: Long): Int = (packed shr 32).toInt()

    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
