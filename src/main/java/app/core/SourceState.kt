package app.core

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// What SnapshotCollector watches: a snapshot state, the mapping each new value goes through (a newer value cancels
// the one still mapping) and where the mapped results go.
class SourceState(
    val state: State<Any?>,
    val mapper: suspend (Any?) -> Any?,
    val sink: suspend (Any?) -> Unit,
)

// SnapshotCollector's snapshotFlow block: kind 5 reads the source's state.
class StateReader(private val source: SourceState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> source.state.value
        else -> throw IllegalStateException("StateReader kind $kind")
    }
}

// SnapshotCollector's mapLatest block; the trailing completion is the flow's, unused here.
class SourceMapper(private val source: SourceState, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = source.mapper(value)
}

// SnapshotCollector's collector: hands each mapped value to the source's sink.
class SourceCollector(private val source: SourceState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.sink(value)
}
