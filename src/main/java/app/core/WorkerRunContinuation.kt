package app.core

import androidx.work.CoroutineWorker

/**
 * Lets a coroutine suspend until worker.a() returns.
 */
suspend fun runWorker(worker: CoroutineWorker) = worker.a()
