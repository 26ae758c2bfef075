package app.core

import kotlinx.coroutines.sync.Mutex

/*
 * Summary: what ListInvocationCollector works on (a data store's first read): the owner it reads
 * the current state and version from, the start-up tasks still to run, and the scope they run in.
 */

/** The store ListInvocationCollector reads: its current state, and the counter its writes advance. */
interface StateOwner {
    suspend fun readState(requireLock: Boolean): ValueRef

    fun versionCounter(): VersionCounter
}

/** The version a store's last write left. */
fun interface VersionCounter {
    fun currentVersion(): Int
}

/** Start-up tasks a collector runs once, each handed the InitContext; null once they have run. */
class PendingTasks(@JvmField var tasks: List<suspend (InitContext) -> Unit>?)

/** The scope a start-up task runs in: the lock, whether start-up is done, the state read so far, the owner. */
class InitContext(
    @JvmField val lock: Mutex,
    @JvmField val initialized: FlagRef,
    @JvmField val current: ValueRef,
    @JvmField val owner: StateOwner,
)

/** A boolean holder a start-up step sets when done; created from an int flag (non-zero is true). */
class FlagRef(initial: Int) {
    @JvmField var value: Boolean = initial != 0
}

/** The lock a collector holds while it marks start-up done. */
object SuspendLocks {
    @JvmStatic
    fun create(): Mutex = Mutex()
}
