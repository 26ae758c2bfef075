package app.core

/**
 * An owner that a disposable effect tears down (DisposeHandle): it leaves what it is registered
 * with, then its registry lets go of what it holds.
 */
abstract class StateSnapshot(@JvmField val registry: SnapshotRegistry) {
    abstract fun unregister()
}

/** What a StateSnapshot holds its entries in. */
fun interface SnapshotRegistry {
    fun release()
}
