/*
 * When invoked from a coroutine, suspends on the repository's collectRepository call.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class CollectCoroutine(
    private val repository: RemoteSeriesRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.collectRepository()
    }
}
