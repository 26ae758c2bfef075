/*
 * Follows the activity's main view-model state through a projection and runs a playlist sync for
 * each distinct value.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityStateCollector2(private val activity2: MainActivity) {
    suspend fun collect() {
        val state = activity2.mainViewModel.state
        val flow = ProjectedFlow(state, 7).distinctUntilChanged()
        // collectLatest cancels a sync that is still running once a newer value arrives.
        flow.collectLatest(PlaylistSyncCoroutine(activity2, null) as suspend (Any?) -> Unit)
    }
}
