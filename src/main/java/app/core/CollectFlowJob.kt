/*
 * Runs a CollectFlowBlock for flow and scope inside coroutineScope, returning only when its
 * children finish.
 */
package app.core

import kotlinx.coroutines.coroutineScope

class CollectFlowJob(
    private val flow: DensityHolder,
    private val scope: CollectTarget,
) {
    suspend fun run() {
        coroutineScope {
            CollectFlowBlock(flow, scope).run()
        }
    }
}
