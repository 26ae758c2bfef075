package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.NavBackStackEntry

/**
 * NavHost's seekable transition state (fadeJob) under the names its caller uses: animate seeks to a fraction,
 * getPrimary/getSecondary read its target and current entries; its snap to an entry runs through the public snapTo,
 * which checks the attached transition and takes the state's mutex itself.
 */
typealias MutableRecord = SeekableTransitionState<NavBackStackEntry>

suspend fun MutableRecord.animate(fraction: Float, target: NavBackStackEntry) = seekTo(fraction, target)

fun MutableRecord.getPrimary(): State<NavBackStackEntry> = derivedStateOf { targetState }

fun MutableRecord.getSecondary(): State<NavBackStackEntry> = derivedStateOf { currentState }

fun MutableRecord.getSource(): MutableRecord = this

fun MutableRecord.getScope(): MutableRecord = this

class EntryUpdate(@Suppress("UNUSED_PARAMETER") completion: Any?, val state: MutableRecord, val source: MutableRecord, val entry: NavBackStackEntry)

object MutexRunner {
    suspend fun run(scope: MutableRecord, update: EntryUpdate) = scope.snapTo(update.entry)
}
