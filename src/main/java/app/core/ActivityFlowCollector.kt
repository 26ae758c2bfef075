/*
 * Forwards every event from the activity's download view model to its onDownloadEvent handler,
 * suspending for as long as that collection runs.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActivityFlowCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.downloadViewModel.events.collect { event ->
            activity.onDownloadEvent(event)
        }
    }
}
