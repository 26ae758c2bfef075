/*
 * Passes each event from the activity's view model to handleViewModelEvent until the coroutine is
 * cancelled.
 */
package app.core

import com.dramerix.iptvverse.MainActivity

class MainActivityFlowCollector(
    private val activity: MainActivity
) {
    suspend fun run(): Nothing {
        activity.mainViewModel.events.collect {
            activity.handleViewModelEvent(it)
        }
    }
}
