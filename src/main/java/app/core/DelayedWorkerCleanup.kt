package app.core

import kotlinx.coroutines.delay

suspend fun delayedWorkerCleanup(worker: ItemState) {
        delay(100) // 等待0.1秒
        // Reset failures are swallowed so the calling coroutine keeps going.
        try {
            worker.reset()
        }catch (_:Exception){

        }
}
