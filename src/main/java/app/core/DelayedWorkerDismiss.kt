package app.core

import kotlinx.coroutines.delay

suspend fun delayedWorkerDismiss(worker: ItemState) {
     delay(100) // 等待0.1秒
     // Unlike delayedWorkerCleanup, a reset failure reaches the caller.
     worker.reset()
}
