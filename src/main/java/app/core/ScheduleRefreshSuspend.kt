package app.core

import app.core.Kv1
import kotlinx.coroutines.withContext

internal suspend fun scheduleRefreshSuspend(owner: PlayerViewModel) {
    // Suspends until BackgroundTask finishes on the context Kv1.a builds from the executor.
    withContext(Kv1.a(owner.backgroundWork.executor), BackgroundTask(2, null))
}
