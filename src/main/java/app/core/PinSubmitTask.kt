package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The PIN overlay's submit (PinEntryContent, kind 1): marks the overlay busy, hands the typed PIN on in the overlay's
 * scope, then clears the field and the busy mark, whether the check returned or threw.
 */
class PinSubmitTask(
    @JvmField val onPinSubmit: (String) -> Unit,
    @JvmField val scope: CoroutineScope,
    @JvmField val validating: MutableState<Boolean>,
    @JvmField val pin: MutableState<String>,
    @JvmField val kind: Int
) : NoArgFunction {
    override fun invoke(): Any? {
        if (validating.value) return Unit
        validating.value = true
        val entered = pin.value
        scope.launch {
            try {
                onPinSubmit(entered)
            } finally {
                pin.value = ""
                validating.value = false
            }
        }
        return Unit
    }
}
