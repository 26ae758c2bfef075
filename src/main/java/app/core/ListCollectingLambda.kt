/*
 * Collects the source's flow into the given snapshot list through a ListFlowCollector, suspending
 * for as long as that collection runs.
 */
package app.core

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class ListCollectingLambda(
    private val source: Channel2,
    private val items: SnapshotStateList<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        source.flow.collect(ListFlowCollector(items, 1))
    }
}
