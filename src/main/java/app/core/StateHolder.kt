package app.core

import io.grpc.Status

/**
 * A holder of Compose state (BooleanStateHolder); built with a kind, a task handed to an executor.
 * Kind 29 passes a name-resolution error on to ResultListener's listener.
 */
open class StateHolder(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val value: Any?) : Runnable {
    constructor() : this(-1, null, null)

    override fun run() {
        when (kind) {
            29 -> (owner as ResultListener).listener.onError(value as Status)
        }
    }
}
