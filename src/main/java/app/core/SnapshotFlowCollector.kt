/*
 * Observes the state's string set through snapshotFlow, which emits only on changes, and passes
 * each value to a DispatchingCollector built with 7.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class SnapshotFlowCollector(
    private val state: State<Set<String>>,
    private val callback: Animatable<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.value }.collect(DispatchingCollector(7, callback, scope))
    }
}
