/*
 * Run returns repository.fetch called with the url, the request's count, the flags and null.
 */
package app.core

class FetchWithRequest(
    private val repository: AsyncResult,
    private val url: String,
    private val request: FetchConfig,
    private val flags: Int,
) {

    suspend fun run(): Any? {

        return repository.fetch(
            url,
            request.count,
            flags,
            null
        )
    }
}
