package app.core

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Collects distinct values of the owner's state flow, restarting the action on each new value.
suspend fun latestCollector(owner: PlayerViewModel) {
    val stateFlow = owner.store.stateFlow
    // Drops consecutive equal values so the action does not restart needlessly.
    val flow = Flow2(stateFlow, 6).distinctUntilChanged()
    // A new value cancels the action still running for the previous one.
    flow.collectLatest(CollectLatestAction(owner, null))
}
