/*
 * A retry predicate that always answers true, after a delay that grows with the attempt number.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryBackoff : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {

    override suspend fun invoke(unused: FlowCollector<*>, cause: Throwable, attempt: Long): Boolean {
        SpacingDefaults.getInstance()
        // Attempt 0 waits nothing, and attempt 2 waits 60000 ms unless maxDelayMillis is smaller.
        val min = kotlin.math.min(attempt * 30000L, ResultsKt.maxDelayMillis)
        delay(min)
        return true
    }
}
