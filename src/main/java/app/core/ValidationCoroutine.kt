/*
 * Waits for one event and routes it, as a suspend lambda over a FlowCollectorScope. Stage 0 awaits
 * the event through awaitEvent. A tracked event whose flags share a bit with 0x21 and whose
 * changes are all unconsumed goes to handleTrackedEvent with rules and store. An untracked event
 * goes to handleUntrackedEvent with sink. Stage 1 resumes after the wait, stages 2 and 3 resume
 * after either handler, and each of them ends with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.text.TextDragObserver as Sink
import androidx.compose.foundation.text.selection.MouseSelectionObserver as ValidationRules
import androidx.compose.ui.input.pointer.PointerInputChange as DelayProvider
import app.core.ClicksCounter as Store
import app.core.SelectionGestures as BorderUtil
import app.core.SuspendBlock as SuspendFlowBase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ValidationCoroutine(private val rules: ValidationRules, private val store: Store, private val sink: Sink, completion: Continuation<Unit>?) : SuspendFlowBase(2, completion), Function2<Any?, Any?, Any?> {
    private var stage = 0
    private var current: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scope = ValidationCoroutine(rules, store, sink, completion as Continuation<Unit>)
        scope.current = value
        return scope
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollectorScope, p2 as Continuation<*>) as ValidationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume throws here, before any stage runs.
        var value: Any? = result.getOrThrow()
        val collector: FlowCollectorScope
        when (stage) {
            0 -> {
                ResultKt.throwOnFailure(value)
                collector = current as FlowCollectorScope
                // Kept in current so that stage 1 can read the collector back after awaitEvent
                // suspends.
                current = collector
                stage = 1
                value = BorderUtil.awaitEvent(collector, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                collector = current as FlowCollectorScope
                ResultKt.throwOnFailure(value)
            }
            2, 3 -> {
                ResultKt.throwOnFailure(value)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val state = value as TimeUnitHandle
        // Worked example: flags 0x01 gives 0x01 and 0x21 = 0x01, so the event passes; flags 0x02
        // gives 0, so tracked handling is skipped.
        if (BorderUtil.isTracked(state) && (state.flags and 0x21) != 0) {
            val p = state.changes as List<*>
            val size = p.size
            var i = 0
            while (true) {
                // handled only when no entry of the event is consumed
                if (i >= size) {
                    // Cleared before the hand-off; stage 2 makes the later resume just return
                    // Unit.
                    current = null
                    stage = 2
                    if (BorderUtil.handleTrackedEvent(collector, rules, store, state, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                // One consumed change ends the scan, so the tracked handler is skipped.
                if ((p[i] as DelayProvider).isConsumed) break
                i++
            }
        }
        // A tracked event that failed the flag or consumption test also skips this branch, so it
        // ends with Unit and goes to neither handler.
        if (!BorderUtil.isTracked(state)) {
            current = null
            stage = 3
            if (BorderUtil.handleUntrackedEvent(collector, sink, state, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
