/*
 * Collects the request's status flow through FilteredFlow; collectLatest cancels the previous
 * collector run whenever a newer status arrives.
 */
package app.core

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectWorkInfo(repo: WorkScheduler, cachedInput: WorkRequestInfo, variableName: String, cache: PlayerViewModel) {
    FilteredFlow(repo.statusOf(cachedInput.uuid).asFlow(), 8).collectLatest(WorkInfoCollector(null, cache, variableName))
}
