package app.core

import kotlin.coroutines.Continuation

/** What probeConnection runs on: two state checks (p, q) and w, which runs a block on a connection (false: not read-only). */
abstract class H11 {
    abstract fun p(): Boolean
    abstract fun q(): Boolean
    abstract suspend fun w(readOnly: Boolean, block: JG): Any?
}

/** The scope probeConnection is called in, handed on to its block. */
interface Eq

/** The block probeConnection hands to H11.w: the flag it worked out, the host, and the scope it was called in. */
class JG(
    @JvmField val flag: Boolean,
    @JvmField val host: H11,
    @JvmField val continuation: Continuation<Any?>?,
    @JvmField val scope: Eq,
)
