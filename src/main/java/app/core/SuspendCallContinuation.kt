/*
 * Suspends while WorkerNode.process runs for the owning node.
 */
package app.core

class SuspendCallContinuation(
    private val owner: WorkerNode
) {
    suspend fun run() {
        WorkerNode.process(owner)
    }
}
