/*
 * Polling helpers that call request on a FlowCollectorScope again and again until the returned
 * tasks reach a checked state, plus small coroutine launch wrappers.
 */
@file:JvmName("SyncUtils")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun TimeUnitHandle.allTasksDone(allowDefault: Boolean): Boolean =
    tasks.all { task ->
        if (allowDefault) {
            // With allowDefault set, a task counts as done only when it succeeded and is neither
            // running nor failed; otherwise isComplete suffices. An empty task list counts as
            // done.
            !task.isRunning && !task.isFailure && task.isSuccess
        } else {
            task.isComplete
        }
    }

val DEFAULT_OPTIONS: suspend CoroutineScope.(Any) -> Unit = {}

suspend fun runPendingTasks(scope: FlowCollectorScope) {
    // Keep running every task until none of them reports success any more.
    do {
        val result = scope.request(PathMetadata.Main)
        result.tasks.forEach { op ->
            op.run()
        }
    } while (result.tasks.any { it.isSuccess })
}

suspend fun awaitResult(
    scope: FlowCollectorScope,
    allowDefault: Boolean = true,
    mode: PathMetadata = PathMetadata.Main,
): SyncTask {
    var result = scope.request(mode)
    while (!result.allTasksDone(allowDefault)) {
        result = scope.request(mode)
    }
    // The final snapshot needs at least one task, since only the first one is returned.
    return result.tasks[0]
}

suspend fun launchFlow(
    scope: DensityHolder,
    onStart: (suspend () -> Unit)? = null,
    onRunning: suspend CoroutineScope.(Any) -> Unit = DEFAULT_OPTIONS,
    onSuccess: suspend () -> Unit,
) {
    coroutineScope {
        // coroutineScope returns only after every coroutine started inside it has finished.
        launchWebResource(scope, onStart, onRunning, onSuccess)
    }
}

fun launchCompletion(
    scope: CoroutineScope,
    completion: DependencyInfo,
    start: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
    completion.join()
    start()
}

suspend fun waitForTimeout(
    scope: FlowCollectorScope,
    mode: PathMetadata,
): Any {
    var result: Any = NoResult
    try {
        scope.withTimeout(scope.clock().now()) {
            result = request(mode)
        }
    } catch (e: RequestTimeoutException) {
        // Running into the timeout is a result of its own.
        return TimedOutResult
    }
    return result
}

suspend fun awaitFirstReady(
    scope: FlowCollectorScope,
    mode: PathMetadata,
): SyncTask? {
    while (true) {
        val result = scope.request(mode)
        // all on an empty list is true, so an empty snapshot reaches the index access and throws.
        if (result.tasks.all(StateApi::isLoading)) {
            return result.tasks[0]
        }
        // A running task or a ready task ends the wait with null instead of a task.
        if (result.tasks.any { it.isRunning || StateApi.isReady(it, scope.owner.handle, scope.bounds()) }) {
            return null
        }

        // Check the final pass before waiting for the next result.
        val finalResult = scope.request(PathMetadata.Final)
        if (finalResult.tasks.any { it.isRunning }) {
            return null
        }
    }
}
