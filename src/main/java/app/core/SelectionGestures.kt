@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * A text field's selection gestures, which ValidationCoroutine runs once per gesture on the pointer-event scope
 * (FlowCollectorScope): it awaits the first down, then a primary mouse press selects by clicks and drags, and a
 * touch selects by a long press and a drag. Each call takes the caller's frame as its continuation.
 */
object SelectionGestures {
    /** Waits for an event in which every pointer went down. */
    fun awaitEvent(scope: FlowCollectorScope, continuation: Continuation<*>): Any? {
        val block: suspend () -> PointerEvent = {
            var event: PointerEvent
            do {
                event = scope.request(PointerEventPass.Main)
            } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
            event
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<PointerEvent>)
    }

    /** The event comes from a mouse or a stylus rather than a finger. */
    fun isTracked(event: PointerEvent): Boolean = event.isPrecisePointer

    /** A mouse press: shift extends the selection, otherwise the click count picks the unit a drag selects by. */
    fun handleTrackedEvent(
        scope: FlowCollectorScope,
        observer: MouseSelectionObserver,
        clicksCounter: ClicksCounter,
        down: PointerEvent,
        continuation: Continuation<*>,
    ): Any? {
        val block: suspend () -> Unit = { mouseSelection(scope, observer, clicksCounter, down) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** A touch: a long press starts the selection, which a drag then moves. */
    fun handleUntrackedEvent(scope: FlowCollectorScope, observer: TextDragObserver, down: PointerEvent, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { touchSelection(scope, observer, down) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun mouseSelection(scope: FlowCollectorScope, observer: MouseSelectionObserver, clicksCounter: ClicksCounter, down: PointerEvent) {
        clicksCounter.update(down)
        val downChange = down.changes[0]
        if (down.keyboardModifiers.isShiftPressed) {
            if (observer.onExtend(downChange.position)) {
                val last = drag(scope, downChange.id) { if (observer.onExtendDrag(it.position)) it.consume() }
                last?.changes?.forEach { if (it.changedToUp()) it.consume() }
                observer.onDragDone()
            }
        } else {
            val adjustment = when (clicksCounter.clicks) {
                1 -> SelectionAdjustment.None
                2 -> SelectionAdjustment.Word
                else -> SelectionAdjustment.Paragraph
            }
            if (observer.onStart(downChange.position, adjustment, clicksCounter.clicks)) {
                var dragConsumed = adjustment != SelectionAdjustment.None
                val last = drag(scope, downChange.id) {
                    if (observer.onDrag(it.position, adjustment)) {
                        it.consume()
                        dragConsumed = true
                    }
                }
                if (dragConsumed) last?.changes?.forEach { if (it.changedToUp()) it.consume() }
                observer.onDragDone()
            }
        }
    }

    private suspend fun touchSelection(scope: FlowCollectorScope, observer: TextDragObserver, down: PointerEvent) {
        try {
            val firstDown = down.changes.first()
            val press = awaitLongPress(scope, firstDown)
            if (press != null && (press.position - firstDown.position).getDistance() < scope.clock().touchSlop) {
                observer.onStart(press.position)
                val last = drag(scope, press.id) {
                    observer.onDrag(it.positionChange())
                    it.consume()
                }
                if (last != null) {
                    last.changes.forEach { if (it.changedToUp()) it.consume() }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            }
        } catch (c: CancellationException) {
            observer.onCancel()
            throw c
        }
    }

    /**
     * Follows [pointer] until it lifts, handing each move to [onDrag]. Returns the event it lifted in, or null when
     * it was lost or its change was consumed elsewhere.
     */
    private suspend fun drag(scope: FlowCollectorScope, pointer: PointerId, onDrag: (PointerInputChange) -> Unit): PointerEvent? {
        while (true) {
            val event = scope.request(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (change.changedToUpIgnoreConsumed()) return event
            if (change.isConsumed) return null
            if (change.positionChanged()) onDrag(change)
        }
    }

    /** The pointer's latest change once it has stayed down for the long-press timeout; null when it lifted first. */
    private suspend fun awaitLongPress(scope: FlowCollectorScope, down: PointerInputChange): PointerInputChange? {
        var latest = down
        return try {
            scope.withTimeout(scope.clock().longPressTimeoutMillis) {
                var lifted = false
                while (!lifted) {
                    val change = request(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
                    if (change == null || change.changedToUpIgnoreConsumed() || change.isConsumed) lifted = true else latest = change
                }
                null
            }
        } catch (e: AwaitException) {
            latest
        }
    }
}

/** The pressed buttons of the event, as MotionEvent's button bits (0x01 primary, 0x20 stylus primary). */
val PointerEvent.flags: Int get() = buttons.packedValue

/**
 * Counts a mouse's successive clicks: a click within the double-tap timeout and near the previous one adds to the
 * count, any other starts it again at one.
 */
class ClicksCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    private var prevClick: PointerInputChange? = null

    fun update(event: PointerEvent) {
        val previous = prevClick
        val click = event.changes[0]
        clicks = if (previous != null && click.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (click.position - previous.position).getDistance() < CLICK_SLOP
        ) clicks + 1 else 1
        prevClick = click
    }

    private companion object {
        const val CLICK_SLOP = 100f
    }
}
