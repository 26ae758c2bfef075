/*
 * Watches two of the activity's view-model streams for as long as the calling coroutine runs, and
 * acts on their merged value.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityFlowObserver2(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            ProjectedFlow(activity.mainViewModel.state, 4).distinctUntilChanged(),
            ProjectedFlow(activity.iptvViewModel.mutableEvents, 5).distinctUntilChanged(),
            ActivityCombiner(activity, null)
        ).collectLatest(PortalActivationJob(activity, null) as suspend (Any?) -> Unit)
    }
}
