/*
 * Runs one repository fetch for id as a suspend call, passing the request's count and the page.
 */
package app.core

class SuspendingFetchJob(
    private val repository: AsyncResult,
    private val id: String,
    private val request: FetchConfig,
    private val page: Int,
) {
    suspend fun run(): Any? = repository.fetch(id, request.count, page)
}
