/*
 * Records the start time and shows loading for a fixed 700 ms, then sets ready; cancellation
 * during the delay leaves loading true.
 */
package app.core

import kotlinx.coroutines.delay

class LoadingDelayTimer(
    private val startTime: androidx.compose.runtime.MutableState<Long>,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val isReady: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun run() {
        startTime.value = System.currentTimeMillis()
        isLoading.value = true
        delay(700)
        isLoading.value = false
        isReady.value = true
    }
}
