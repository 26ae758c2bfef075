package app.core

import androidx.compose.runtime.MutableState

class StateResetter(
    private val stateHolder: MutableState<Press?>,
    private val amount: Long,
    private val scheduler: ChipState?
) {

    /**
     * At most one press is held; a second call releases the first before pressing again.
     */
    suspend fun reset() {
        // Release any pending press before starting a new one
        stateHolder.value?.let { existing ->
            val release = Release(existing)
            scheduler?.send(release)
            stateHolder.value = null
        }
        val press = Press(amount)
        scheduler?.send(press)
        stateHolder.value = press
    }
}
