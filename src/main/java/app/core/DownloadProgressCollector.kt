/*
 * Drives a back gesture over a stack of back-stack entries. Back events from the flow feed the
 * progress and busy states through StateFlowCollector, and the entry that was on top is popped
 * once the flow completes normally.
 */
package app.core

import androidx.activity.BackEventCompat as MonthYear
import androidx.navigation.NavBackStackEntry as JobState

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

internal class DownloadProgressCollector(
    private val controller: CacheOwner,
    private val downloads: State<List<JobState>>,
    private val progress: MutableFloatState,
    private val busy: MutableState<Boolean>,
) {
    suspend operator fun invoke(flow: Flow<MonthYear>) {
        var job: JobState? = null
        // With one entry or none there is nothing beneath to reveal, so no transition is prepared
        // and nothing is popped. Otherwise both the top entry and the one under it are prepared.
        if (downloads.value.size > 1) {
            progress.floatValue = 0f
            job = downloads.value.lastOrNull()
            controller.prepareForTransition(job!!)
            controller.prepareForTransition(downloads.value[downloads.value.size - 2])
        }
        try {
            flow.collect(StateFlowCollector(downloads, busy, progress))
            if (downloads.value.size > 1) {
                busy.value = false
                // Pops the entry captured before collection began, not whatever is on top now.
                controller.popBackStack(job!!, false)
            }
        } catch (e: CancellationException) {
            // Cancellation is not rethrown; only the busy flag is reset.
            if (downloads.value.size > 1) busy.value = false
        }
    }
}
