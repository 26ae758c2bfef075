package app.core

import io.ktor.client.HttpClient
import io.ktor.client.request.get

/** The status of one fetched URL. */
class FetchResult(val status: Int)

/**
 * Fetches a URL with the shared client and reports its HTTP status (redirects not followed
 * further than the client does).
 */
class AsyncHttpClient(private val client: HttpClient) {
    suspend fun fetch(url: String): FetchResult = FetchResult(client.get(url).status.value)
}
