package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DispatchHandler's session kind launches for each session update message, to hand the new session
 * id to the session subscribers. Their registry is firebase-sessions' (not served) and the app registers none, so
 * the id goes to no one.
 */
class SessionUpdateBlock(val sessionId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
