/*
 * Collects the main view model's UI state through ProjectedFlow, drops consecutive equal values,
 * and passes each new value to ActivityLaunchCoroutine, cancelling any unfinished earlier handler.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityStateCollector5(private val activity: MainActivity) {
    suspend fun collect() {
        val state = activity.mainViewModel.uiState
        val flow = ProjectedFlow(state, 2).distinctUntilChanged()
        val launch = ActivityLaunchCoroutine(activity, null)
        flow.collectLatest(launch as suspend (Any?) -> Unit)
    }
}
