package app.core

import androidx.work.CoroutineWorker

/**
 * Lets a coroutine suspend until worker.doWork() returns.
 */
suspend fun runWorker(worker: CoroutineWorker) = worker.doWork()
