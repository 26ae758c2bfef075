package app.core

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a flow to the produced state. */
class ProduceCollector(private val scope: ProduceStateScope<Any?>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        scope.value = value
    }
}
