@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

/**
 * The observer that watches a seekable transition's total duration (ObserveStateContinuation), and what runs
 * when a read it saw changes: the transition state re-reads it and seeks again.
 */
object SnapshotObservation {
    val snapshotObserver: Lazy<SnapshotStateObserver> = lazy { SnapshotStateObserver { it() }.apply { start() } }

    val onChanged: (MutableRecord) -> Unit = { it.onTotalDurationChanged() }
}

/** Reads the attached transition's total duration. */
val MutableRecord.observedBlock: () -> Unit get() = { observeTotalDuration() }

/** Guards the composition's continuation. */
val MutableRecord.mutex: Mutex get() = compositionContinuationMutex

/** The target state the composition has seen. */
var MutableRecord.lastValue: NavBackStackEntry
    get() = composedTargetState
    set(value) { composedTargetState = value }

/** The state whose target is read. */
val MutableRecord.source: MutableRecord get() = this

/** The current target state. */
val MutableRecord.value: NavBackStackEntry get() = targetState

/** A seek that waits for the composition to reach the target state. */
var MutableRecord.continuation: CancellableContinuation<NavBackStackEntry>?
    get() = compositionContinuation
    set(value) { compositionContinuation = value }
