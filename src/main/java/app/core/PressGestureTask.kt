package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The onPress PointerGestureHandler gives detectTapAndPress: on a press it launches, in [scope], a press interaction
 * (cancelling one left in [pressedState]), waits for the release, then launches its release (or, when the press was
 * cancelled, its cancel). [completion] is the lambda's continuation slot (null when created).
 */
class PressGestureTask(
    private val scope: CoroutineScope,
    private val pressedState: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<PressGestureScope, Offset, Continuation<Unit>, Any?> {
    private val press: suspend PressGestureScope.(Offset) -> Unit = { offset ->
        scope.launch {
            pressedState.value?.let { old ->
                interactionSource?.emit(PressInteraction.Cancel(old))
                pressedState.value = null
            }
            val interaction = PressInteraction.Press(offset)
            interactionSource?.emit(interaction)
            pressedState.value = interaction
        }
        val released = tryAwaitRelease()
        scope.launch {
            pressedState.value?.let { old ->
                interactionSource?.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                pressedState.value = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pressScope: PressGestureScope, offset: Offset, continuation: Continuation<Unit>): Any? =
        (press as Function3<PressGestureScope, Offset, Continuation<Unit>, Any?>).invoke(pressScope, offset, continuation)
}
