package app.core

import kotlinx.coroutines.CoroutineScope

class RefreshLoop(
    val service: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once and returns at once; nothing here repeats or waits.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only touches the store; no further work is done
        service.preferences
        service.preferences
    }
}
