package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.flow.FlowCollector

// The activity's reaction to a state value, by kind. Kind 1 (ActivityPurchaseCollector): when the purchase state
// changes after the first one seen, the player reloads its recents, whose synced part a Pro user alone gets.
class UiStateCollector(private val kind: Int, private val activity: MainActivity, private val last: IntHolder) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (kind) {
            1 -> {
                if (value == last.value) return
                val first = last.value == -1
                last.value = value
                if (!first) activity.playerViewModel.refreshRecentChannels()
            }
            else -> throw IllegalArgumentException("UiStateCollector kind $kind")
        }
    }
}
