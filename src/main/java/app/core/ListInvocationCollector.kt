/*
 * Builds a StateSnapshot. It seeds the current value from the owner's state, then runs each
 * pending task with a shared context, which may replace that value. It then sets the initialized
 * flag under the shared lock. The snapshot pairs the final value with its hash code and the
 * owner's current version.
 */
package app.core

class ListInvocationCollector(
    private val owner: StateOwner,
        private val state: PendingTasks
) {
    suspend fun collect(): StateSnapshot {
        val lock = SuspendLocks.create()
        val initialized = FlagRef(0)
        val current = ValueRef(0)
        current.value = owner.readState(true).value

        val initContext = InitContext(
            lock, initialized, current, owner
        )

        state.tasks?.forEach {
                it(initContext)
        }
        // The task list is cleared after running, so a later call does not run the same list
        // again.
        state.tasks = null

        lock.lock()
        try {
            initialized.value = true
        } finally {
            lock.unlock(null)
        }

        val value = current.value
        // A null value gets hash code 0.
        val hashCode = value?.hashCode() ?: 0

        val versionCounter = owner.versionCounter()
        return StateSnapshot(
            value,
            hashCode,
            versionCounter.currentVersion(),
        )
    }

}
