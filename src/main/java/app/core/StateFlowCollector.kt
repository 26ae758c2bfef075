/*
 * One flow collector whose behaviour depends on kind. The constructor fields change type with it:
 * 0 sets a produced Boolean from a predicate, 1 runs a database block and forwards its result, 2
 * records back-gesture progress, and any other value triggers loading more search results. Each
 * branch casts the fields to the types it expects.
 */
package app.core

import androidx.activity.BackEventCompat as BackGestureEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase as ConnectionManager
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class StateFlowCollector(
        private val target: Any?,
        private val sharedState: Any?,
        private val state: Any?,
        private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * For back gestures: the State goes into state, and kind is fixed at 2.
     */
    constructor(state: State<*>, target: MutableState<Boolean>, sharedState: MutableFloatState) : this(target, sharedState, state, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                var derived = false
                // A false value sets false without calling the predicate; true calls it with the
                // source's current value and the selection.
                if (value as Boolean) {
                    val predicate = ((state as State<*>).value as Function2<Any?, Any?, Any?>)
                    val selection = sharedState as SelectionState
                    derived = predicate(selection.source.current(), selection.selected.value) as Boolean
                }
                (target as ProduceStateScope<Boolean>).value = derived
            }
            1 -> {
                // Runs the block in state on a connection, read-only and outside a transaction,
                // then emits the result to the target collector.
                val result = performSuspending(sharedState as ConnectionManager, true, false, state as Function1<SQLiteConnection, Any?>)
                (target as FlowCollector<Any?>).emit(result)
            }
            2 -> {
                val backEvent = value as BackGestureEvent
                // The event is used only when the list holds more than one entry; otherwise the
                // flag and progress stay as they were.
                if (((state as State<*>).value as List<*>).size > 1) {
                    (target as MutableState<Boolean>).value = true
                    (sharedState as MutableFloatState).floatValue = backEvent.progress
                }
            }
            else -> {
                val index = value as Int
                // An index of -1 is ignored.
                if (index == -1) return
                val queue = target as List<FilterItem>
                // Only MOVIES and SERIES items count toward the total that can be enriched.
                val totalItems = queue.count { it.contentType == ContentType2.MOVIES || it.contentType == ContentType2.SERIES }
                val localState = (state as State<*>).value as PlayerUiState
                val enrichedCount = localState.searchEnrichedCount

                // Example: with 10 enriched, an index of 4 or more triggers; with 3 enriched, the
                // threshold is clamped to 0, so any index triggers.
                val prefetchTrigger = enrichedCount

                // Load more once the visible index comes within 6 items of the enriched count
                if (!localState.isLoadingMoreSearchResults && enrichedCount < totalItems && index >= (if (prefetchTrigger - 6 < 0) 0 else prefetchTrigger - 6)) {
                    val service = sharedState as PlayerViewModel
                    val searchQueue = service.searchItems.value as List<FilterItem>
                    val loadingFlow = service.uiState as MutableStateFlow<Any?>
                    val loadingState = (loadingFlow.value as PlayerUiState)
                    val isLoadingState = loadingState.isLoadingMoreSearchResults

                    // These checks use the view model's current list and state, not the snapshot
                    // read above.
                    if (searchQueue.isEmpty() || isLoadingState) {
                        val sq = searchQueue.size
                        return
                    }
                    val queueTotal = searchQueue.count { it.contentType == ContentType2.MOVIES || it.contentType == ContentType2.SERIES }
                    val queueEnriched = searchQueue.count { it.details != null }
                    // Any item with details counts as enriched, so loading stops once that count
                    // reaches the movie and series total.
                    if (queueEnriched >= queueTotal) return

                    // Retrying compareAndSet sets the loading flag without losing other fields
                    // that change at the same time. Because the flag is set before the launch,
                    // later emissions see it and skip.
                    while (true) {
                        val current = loadingFlow.value as PlayerUiState
                        val next = current.copy(isLoadingMoreSearchResults = true)
                        if (loadingFlow.compareAndSet(current, next)) break
                    }
                    // LoadPageBlock runs on IO in viewModelScope with the list and total read
                    // here, and this call returns without waiting for it.
                    service.viewModelScope.launch(Dispatchers.IO) {
                        LoadPageBlock(service, searchQueue, queueTotal)()
                    }
                    return
                }
            }
        }
    }
}
