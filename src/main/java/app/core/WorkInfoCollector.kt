package app.core

import androidx.work.WorkInfo

// The player's side of a watched background work (collectWorkInfo), as WorkStatusHandler is the account screen's: once
// the work has succeeded, the selected channel's guide is loaded again from what it stored. [workName] names the work
// for its caller.
class WorkInfoCollector(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
    private val owner: PlayerViewModel,
    @Suppress("unused") private val workName: String,
) : suspend (WorkInfo) -> Unit {
    override suspend fun invoke(info: WorkInfo) {
        if (info.state == WorkInfo.State.SUCCEEDED) owner.uiState.value.selectedChannel?.let { owner.loadEpg(it.id) }
    }
}
