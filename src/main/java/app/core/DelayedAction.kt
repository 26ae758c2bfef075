/*
 * Suspends for delayMillis, then runs action only if the scope passed as data is still active.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun delayedAction(data: CoroutineScope, delayMillis: Long, action: () -> Unit) {
    delay(delayMillis)
    // 协程仍处于活动状态时才执行
    if (data.isActive) {
        action()
    }
}
