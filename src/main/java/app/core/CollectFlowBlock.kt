package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The flow a CollectFlowJob collects. */
typealias DensityHolder = Flow<Any?>

/** Where a CollectFlowJob's values go. */
typealias CollectTarget = FlowCollector<Any?>

/** CollectFlowJob's block: collects [flow] into [target]. */
class CollectFlowBlock(private val flow: DensityHolder, private val target: CollectTarget) {
    suspend fun run() {
        flow.collect(target)
    }
}
