/*
 * Suspends until the given job completes, then runs the action in this same scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun CoroutineScope.joinAndRunAction(
    job: Job,
    action: suspend CoroutineScope.() -> Unit,
) {
    job.join()
    action()
}
