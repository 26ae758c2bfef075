package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The names SyncUtils reads, which are compose-ui's pointer-input types (the gesture helpers of
 * Foundation's tap detector): an event with its changes, the pass it is read in, the scope.
 */

/** One pointer event; its [tasks] are the changes of each pointer. */
typealias TimeUnitHandle = PointerEvent

/** One pointer's change in an event. */
typealias SyncTask = PointerInputChange

/** The pass an event is read in. */
typealias PathMetadata = PointerEventPass

/** The scope a gesture detector runs in. */
typealias DensityHolder = PointerInputScope

/** A job a launch waits for first. */
typealias DependencyInfo = Job

/** What a withTimeout that runs out of time throws. */
typealias RequestTimeoutException = PointerEventTimeoutCancellationException

val TimeUnitHandle.tasks: List<SyncTask> get() = changes

/** The change was consumed. */
val SyncTask.isRunning: Boolean get() = isConsumed

/** The pointer was down before this change. */
val SyncTask.isFailure: Boolean get() = previousPressed

/** The pointer is down. */
val SyncTask.isSuccess: Boolean get() = pressed

/** The pointer went down with this change, consumed or not. */
val SyncTask.isComplete: Boolean get() = changedToDownIgnoreConsumed()

fun SyncTask.run() = consume()

/** The long-press timeout, in milliseconds. */
fun ViewConfiguration.now(): Long = longPressTimeoutMillis

/** The result of waitForTimeout when no event came in time. */
object TimedOutResult

/** The result of waitForTimeout before an event arrived. */
object NoResult

object StateApi {
    /** The pointer was lifted with this change. */
    @JvmStatic
    fun isLoading(task: SyncTask): Boolean = task.changedToUp()

    /** The change lies outside the bounds grown by the padding. */
    @JvmStatic
    fun isReady(task: SyncTask, size: IntSize, padding: Size): Boolean = task.isOutOfBounds(size, padding)
}

/**
 * Follows each gesture of [scope]: on the first down (consumed) runs [onStart] and, unless it is
 * DEFAULT_OPTIONS, [onRunning] with the down position; when the pointer is lifted in bounds
 * (consumed), runs [onSuccess].
 */
fun CoroutineScope.launchWebResource(
    scope: DensityHolder,
    onStart: (suspend () -> Unit)?,
    onRunning: suspend CoroutineScope.(Any) -> Unit,
    onSuccess: suspend () -> Unit,
): Job = launch {
    scope.awaitEachGesture {
        val down = awaitFirstDown().also { it.consume() }
        if (onStart != null) launch { onStart() }
        if (onRunning !== DEFAULT_OPTIONS) launch { onRunning(down.position) }
        val up = waitForUpOrCancellation()
        if (up != null) {
            up.consume()
            launch { onSuccess() }
        }
    }
}

/* The same pointer types as TrackSelector2 reads them. */

val TimeUnitHandle.items: List<SyncTask> get() = changes

/** The event's motion classification (2: a deep press). */
val TimeUnitHandle.mode: Int get() = classification

/** The pointer [id] is no longer down in this event. */
fun TimeUnitHandle.equalsTo(id: PointerId): Boolean = changes.firstOrNull { it.id == id }?.pressed != true

/** The pointer was lifted with this change, consumed or not. */
fun SyncTask.isReady(): Boolean = changedToUpIgnoreConsumed()

fun SyncTask.isBusy(): Boolean = isConsumed

/** The change lies outside the bounds grown by the padding. */
fun SyncTask.matches(size: IntSize, padding: Size): Boolean = isOutOfBounds(size, padding)

val SyncTask.isActive: Boolean get() = pressed
