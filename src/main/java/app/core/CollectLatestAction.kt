package app.core

import kotlin.coroutines.Continuation

// The action latestCollector restarts for each distinct state of the view model's store. Its one use hands it
// each value and keeps no result, and nothing in the files shows work done for a value, so it does none.
class CollectLatestAction(
    private val owner: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}
