/*
 * Adapts the scheduler's status for this UUID to a Flow, filters it through FilteredFlow, and
 * hands each value to a WorkStatusHandler; collectLatest cancels an unfinished handler call when a
 * newer status arrives.
 */
package app.core

import java.util.UUID
import kotlinx.coroutines.flow.collectLatest

class WorkStatusCollector(
    private val workScheduler: WorkScheduler,
    private val uuid: UUID,
    private val viewModel: AuthViewModel,
    private val primaryText: String,
    private val secondaryText: String,
    private val callback: WorkCallback
) {
    suspend fun invoke() {
        val statusFlow = FlowAdapters.toFlow(workScheduler.statusOf(uuid))
        FilteredFlow(statusFlow, 1).collectLatest(
            WorkStatusHandler(viewModel, callback, primaryText, secondaryText)
        )
    }
}
