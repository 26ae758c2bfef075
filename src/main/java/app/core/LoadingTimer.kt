/*
 * Shows loading for 700 milliseconds: it records the start time and sets loading, waits, then
 * clears loading and sets done. If it is cancelled during the delay, loading stays true.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LoadingTimer(
    private val startTime: MutableState<Long>,
    private val loading: MutableState<Boolean>,
    private val done: MutableState<Boolean>
) {
    suspend fun run() {
        startTime.value = System.currentTimeMillis()
        loading.value = true
        delay(700)
        loading.value = false
        done.value = true
    }
}
