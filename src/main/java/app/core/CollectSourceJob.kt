/*
 * Collects the state flow of source.link and hands each value to a kind-0 DispatchingCollector
 * built with a fresh PlayerScreenCallbacksResult.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

data class CollectSourceJob(
    val source: LinkStateHolder,
) {
    suspend fun run(scope: CoroutineScope) {
        val launch = PlayerScreenCallbacksResult()
        val dest = source.link.state
        dest.collect(DispatchingCollector(0, launch, source))
    }
}
