package app.core

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

// Builds the coroutine context that runs on an executor (scheduleRefreshSuspend).
object Kv1 {
    @JvmStatic
    fun a(executor: Executor): CoroutineContext = executor.asCoroutineDispatcher()
}
