package app.core

/** A node whose work runs as one suspending step (SuspendCallContinuation). */
abstract class WorkerNode {
    abstract suspend fun work()

    companion object {
        suspend fun process(owner: WorkerNode) = owner.work()
    }
}
