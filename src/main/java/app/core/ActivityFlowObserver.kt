/*
 * Collects the activity view model's updates with a MainActivityCollector, suspending for as long
 * as that flow keeps emitting.
 */
package app.core

import com.dramerix.iptvverse.MainActivity

class ActivityFlowObserver(private val activity: MainActivity) {
    suspend fun observe() {
        activity.mainViewModel.updates.collect(MainActivityCollector(activity, 6))
    }
}
