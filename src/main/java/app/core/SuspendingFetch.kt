/*
 * Each fetch passes the stored source to the repository's consume call.
 */
package app.core

class SuspendingFetch(
    private val repository: ChipState,
    private val source: FlowSource
) {
    suspend fun fetch() {
        repository.consume(source)
    }
}
