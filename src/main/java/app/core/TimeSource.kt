package app.core

/**
 * The nested-scroll role of [MenuAndInsetsHelper]: what is left of a fling and of a scroll once the children have
 * had theirs, handed on to a [SessionStore]'s scroll logic.
 */
interface TimeSource {
    /** The part of the fling velocity [timeoutUs] (packed, as [PackedValue]) that the store used up. */
    suspend fun awaitSession(sessionId: Long, timeoutUs: Long): PackedValue

    /** The part of the packed offset [consumedBufferBytes] that the store scrolled by, packed the same way. */
    fun clampOffset(offset: Int, mediaTimeMs: Long, consumedBufferBytes: Long): Long
}
