package app.core

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun scheduleRefreshSuspend(owner: PlayerViewModel) {
    // Suspends until BackgroundTask finishes on the executor's dispatcher.
    withContext(owner.backgroundWork.executor.asCoroutineDispatcher(), BackgroundTask(2, null))
}
