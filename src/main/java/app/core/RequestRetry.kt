/*
 * Runs a suspending request block, retrying failed calls after a growing pause and reporting
 * failures to the player view model on the main dispatcher. Extended and API exceptions are
 * retried up to maxRetries extra times, while timeouts and connection failures stop the loop at
 * once. On success the block's result is returned. Failures end in null unless an API or
 * cancellation exception is rethrown, and exception types not listed here pass through uncaught.
 */
package app.core

import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun requestRetry(block: suspend () -> Any?, page: Int?, maxRetries: Int, silent: Boolean, store: PlayerViewModel): Any? {
    var lastError: Exception? = null
    val methodLabel = block.toString().substringAfterLast('.').substringBefore('(') + (page?.let { "(Page $it)" } ?: "")
    // A negative maxRetries never calls the block and falls straight through to return null.
    if (maxRetries >= 0) {
        var attempt = 0
        // Each pass calls the block once; after a failure it waits (attempt + 1) × 2000 ms, so 2
        // s, then 4 s, then 6 s.
        while (true) {
            try {
                // The retry notice appears only from the second call on, and never in silent mode.
                if (attempt > 0 && !silent) {
                    withContext(Dispatchers.Main) {
                        store.onRetryAttempt()
                    }
                }
                return block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine is not treated as a failed
                // request.
                throw e
            } catch (e: ExtendedException) {
                lastError = e
                // A retryable extended error clears the pending and current request but keeps
                // looping, unlike the API case below, which rethrows.
                if (e.retryable) {
                    withContext(Dispatchers.Main) {
                        store.handleRequestError(e)
                    }
                    store.pendingRequest = null
                    store.currentRequest = null
                }
                if (silent && e.message?.contains("Empty or null response body") == true) {
                    return null
                }
                // The error is shown once, on the last allowed attempt; with maxRetries 2 that is
                // the third call.
                if (attempt == maxRetries && !silent) {
                    withContext(Dispatchers.Main) {
                        store.showRequestError(e)
                    }
                }
                if (attempt >= maxRetries) {
                    break
                }
            } catch (e: ApiException) {
                lastError = e
                // Timeouts are recognised up to two levels down the cause chain or by
                // case-insensitive message text.
                val isTimeout = e.cause is HttpRequestTimeoutException ||
                    e.cause?.cause is HttpRequestTimeoutException ||
                    e.message?.contains("timeout", true) == true ||
                    e.message?.contains("timed out", true) == true ||
                    e.message?.contains("VOD search is unavailable", true) == true ||
                    e.message?.contains("Movie/Series search is unavailable", true) == true
                if (e.retryable) {
                    withContext(Dispatchers.Main) {
                        store.handleRequestError(e)
                    }
                    store.failedRequest = null
                    store.currentRequest = null
                    // The caller receives the retryable API error itself instead of null.
                    throw e
                }
                if (isTimeout) {
                    if (!silent) {
                        withContext(Dispatchers.Main) {
                            store.showTimeoutError(e)
                        }
                    }
                    break
                }
                if (silent && e.message?.contains("Empty or null response body") == true) {
                    return null
                }
                if (attempt == maxRetries && !silent) {
                    withContext(Dispatchers.Main) {
                        store.showRequestError(e)
                    }
                }
                if (attempt >= maxRetries) {
                    // When attempts run out, an API error propagates, while an extended error
                    // breaks out of the loop and ends in null.
                    throw e
                }
            } catch (e: ConnectException) {
                lastError = e
                if (!silent) {
                    withContext(Dispatchers.Main) {
                        store.showConnectionError()
                    }
                }
                break
            }
            // Back off longer after each failed attempt
            delay((attempt + 1L) * 2000L)
            attempt++
        }
    }
    // Every exit from the loop returns null here; silent mode or an error already in the UI state
    // suppresses a further message.
    if (silent || store.uiState.value.error != null) {
        return null
    }
    val error = lastError ?: return null
    // Retryable errors were already handed to handleRequestError, so no second message is shown.
    if ((error as? ExtendedException)?.retryable == true) {
        return null
    }
    if ((error as? ApiException)?.retryable == true) {
        return null
    }
    withContext(Dispatchers.Main) {
        store.showRequestError(lastError)
    }
    return null
}
