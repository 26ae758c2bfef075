package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RetryPolicy(key: String) {
    private val mutex = Mutex()

    private val acquisitionChannel = AtomicCounter(7)

    /**
     * Emits a single Unit, then completes.
     */
    val flow: Flow<Unit> = flow {
        emit(Unit)
    }

    /**
     * Mutex is not reentrant: locking again inside action suspends forever.
     */
    suspend fun <R> withLock(action: suspend () -> R): R = mutex.withLock { action() }

    /** Runs [action] with whether the lock could be taken right away; unlocks only if it was. */
    suspend fun <R> withTryLock(action: suspend (locked: Boolean) -> R): R {
        // tryLock never suspends; action runs even when the lock was not taken.
        val locked = mutex.tryLock()
        try { return action(locked) } finally { if (locked) mutex.unlock() }
    }

    /** Current value of the counter. */
    fun currentCount(): Int? {
        return acquisitionChannel.value.get()
    }
}
