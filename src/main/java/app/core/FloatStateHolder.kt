package app.core

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A float state and the flow of values it follows (FlowCollector3). */
class FloatStateHolder(val state: MutableFloatState, val updates: Flow<Float>)

/** Starts a child that copies each update of [holder] into its state. */
fun CoroutineScope.FloatStateUpdates(holder: FloatStateHolder): Job = launch {
    holder.updates.collect { holder.state.floatValue = it }
}
