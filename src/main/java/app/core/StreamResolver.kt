/*
 * Runs one drag gesture: awaits a down, then slop, reports the start position via collector and
 * the first change with the value left in overSlop via onItem, tracks the drag, and calls onDone
 * only if drag returns true.
 */
package app.core

import app.core.IF0
import app.core.generic.SyncUtils
import androidx.compose.ui.input.pointer.PointerInputChange as ScopeRef

class StreamResolver(
    private val collector: (IF0) -> Unit,
    private val onItem: (ScopeRef, Float) -> Unit,
    private val onDone: () -> Unit,
    private val lock: DefaultValueHolder2,
) {
    suspend operator fun invoke(it: FlowCollectorScope) {
        val down = SyncUtils.awaitResultDefault(it, 2)
        val overSlop = GestureState()
        // Returns without reporting anything if awaitSlop yields null.
        val change = DefaultState.awaitSlop(it, down.id, down.type, SlopTracker(overSlop, 0)) ?: return
        collector(IF0(change.position))
        val speed = overSlop.value
        onItem(change, speed)
        val done = DefaultState.drag(it, change.id, DragRelay(4, onItem))
        if (done) {
            onDone()
        }
    }
}
