/*
 * Simulates a fresh press on an interaction source. Any press still held in stateHolder is
 * released first. A new press at Offset(amount) is then emitted and stored, so the next call can
 * release it.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class StateResetter(
    private val stateHolder: MutableState<PressInteraction.Press?>,
    private val amount: Long,
    private val scheduler: MutableInteractionSource?
) {

    suspend fun reset() {
        // Release any pending press before starting a new one
        stateHolder.value?.let { existing ->
            val release = PressInteraction.Release(existing)
            scheduler?.emit(release)
            stateHolder.value = null
        }
        // With a null scheduler nothing is emitted, but stateHolder is still updated.
        val press = PressInteraction.Press(Offset(amount))
        scheduler?.emit(press)
        stateHolder.value = press
    }
}
