/*
 * Records a start time, then marks the tracker complete or failed from the task's current
 * isSuccessful. It does not await the task, so an unfinished task counts as failed.
 */
package app.core

import com.google.android.gms.tasks.Task

import kotlinx.coroutines.CoroutineScope

class TaskPoller(val scheduler: SyncStatusTracker, val pollTask: Task<*>) {
    suspend fun run(scope: CoroutineScope): Any? {
        val currentTimeMillis = System.currentTimeMillis()
        scheduler.markStarted(currentTimeMillis)
        if (pollTask.isSuccessful) {
            scheduler.complete(true)
        } else {
            scheduler.markFailed()
        }
        return Unit
    }
}
