package app.core

object LayoutUtils {
    /**
     * Keeps a popup of [size] placed at [position] inside a window of [windowSize]; right to left, the popup ends
     * at [position] instead of starting there.
     */
    @JvmStatic
    fun fitOffset(position: Int, size: Int, windowSize: Int, leftToRight: Boolean): Int {
        val start = if (leftToRight) position else position - size
        return start.coerceIn(0, maxOf(0, windowSize - size))
    }
}
