package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.CoroutineScope

class ActivityFlowCollector(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collecting suspends until the flow ends or is cancelled. Events are handled one at a
        // time, in order.
        activity.getDownloadViewModel().events.collect { event ->
            activity.onDownloadEvent(event)
        }
    }
}
