package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// PlayerSession's drag body inside coroutineScope: the state's drag runs the collector on its DragScope.
class DragMutationBlock(
    private val state: DraggableState,
    private val collector: ScopedCollector,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.drag(MutatePriority.Default) { collector.collect(DragScopeHolder(this)) }
    }
}
