package app.core

/**
 * A repository's suspending calls, resumed through FetchContinuation2 (a page load), ResponseFetchContinuation
 * (a response fetch), RemoteCallContinuation, ServiceRequest and StartupLoader.
 */
interface AsyncResult {
    suspend fun load(url: String?, token: String?, page: Int, attempt: Int, etag: String?): Any?

    suspend fun load(): Any?

    suspend fun fetchResponse(baseUrl: String?, path: String?): Any?

    suspend fun call(first: String, second: String): Any?

    suspend fun runTagged(tag: String): Any?
}
