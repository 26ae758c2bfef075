/*
 * Forwards the activity view model's events to a MainActivityCollector and never returns normally.
 */
package app.core

import com.dramerix.iptvverse.MainActivity

class ActivityFlowCollector2(
    private val activity: MainActivity
) {

    suspend fun collect(): Nothing {
        activity.mainViewModel.events.collect(MainActivityCollector(activity, 0))
    }
}
