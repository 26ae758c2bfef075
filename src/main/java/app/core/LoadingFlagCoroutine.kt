package app.core

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Sets the loading flag while [block] runs and clears it when the block finishes or fails.
 */
class LoadingFlagCoroutine(
    private val loadingState: LoadingState,
    private val block: suspend (ScrollScope.() -> Unit)
) {
    suspend operator fun invoke(scope: ScrollScope) {
        loadingState.isLoading.value = true
        try {
            block(scope)
        } finally {
            // Cleared in finally, so cancellation or an exception never leaves the flag set.
            loadingState.isLoading.value = false
        }
    }
}
