package app.core

/** A list of items trimmed from the front once it holds too many (TrimOverflowSuspend). */
class OverflowBuffer {
    val items = ArrayList<Any?>()

    fun itemCount(): Int = items.size

    companion object {
        /** Drops the oldest items until [size] are left. */
        fun trimTo(size: Int, buffer: OverflowBuffer) {
            while (buffer.items.size > size) buffer.items.removeAt(0)
        }
    }
}
