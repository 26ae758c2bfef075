package app.core

/**
 * An owner that a disposable effect tears down (DisposeHandle): it leaves what it is registered
 * with, then its registry lets go of what it holds. Also the snapshot a data store's first read
 * returns (the second constructor).
 */
open class StateSnapshot(@JvmField val registry: SnapshotRegistry) {
    /** The data a store's first read gave (ListInvocationCollector), its hash, and the version it was read at. */
    @JvmField var value: Any? = null
    @JvmField var valueHash: Int = 0
    @JvmField var version: Int = 0

    constructor(value: Any?, valueHash: Int, version: Int) : this(SnapshotRegistry {}) {
        this.value = value
        this.valueHash = valueHash
        this.version = version
    }

    /** With nothing to leave, only the registry lets go. */
    open fun unregister() = registry.release()
}

/** What a StateSnapshot holds its entries in. */
fun interface SnapshotRegistry {
    fun release()
}
