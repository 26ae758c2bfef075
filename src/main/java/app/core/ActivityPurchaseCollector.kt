/*
 * Collects the main activity's entry view-model UI state through a wrapped UiStateCollector that
 * shares one integer holder.
 */
package app.core

import com.dramerix.iptvverse.MainActivity

internal class ActivityPurchaseCollector(private val activity: MainActivity) {
    suspend fun collect() {
        // last handled state, -1 until the first emission arrives
        val state = IntHolder(0)
        state.value = -1
        val uiState = activity.mainEntryViewModel.uiState
        uiState.collect(FlowCollectorWrapper(UiStateCollector(1, activity, state), 10))
    }
}
