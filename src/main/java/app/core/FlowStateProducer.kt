/*
 * Feeds every value of the flow to a ProduceCollector bound to the produceState scope, suspending
 * until the flow completes.
 */
package app.core

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

class FlowStateProducer(private val flow: Flow<Any>, private val scope: ProduceStateScope<Any?>) {
    suspend fun run() {
        flow.collect(ProduceCollector(scope))
    }
}
