package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the upstream values on, keeping each in its owner's cache with the time it came; entries
 * older than the owner's durationMillis are dropped as new values arrive.
 */
class CachingFlow(private val upstream: Flow<*>, private val owner: FlowCache, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val now = System.currentTimeMillis()
            synchronized(owner.cache) {
                owner.cache.values.removeIf { now - (it as Long) > owner.durationMillis }
                owner.cache[value] = now
            }
            collector.emit(value)
        }
    }
}
