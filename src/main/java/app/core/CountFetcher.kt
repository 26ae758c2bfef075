/*
 * Gets the total item count by fetching a one-item page; an exception or a missing total gives 0.
 */
package app.core

class CountFetcher(
    private val source: PagedSource
) {
    suspend fun invoke(): Int {
        return try {
            source.fetchPage(null, 1, 1, null).totalCount ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
