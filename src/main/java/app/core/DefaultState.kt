package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** foundation's tap detection under the callers' name, and the vertical drag's threshold. */
object DefaultState {
    /** Read by the player's vertical drag before it starts (GestureInputHandler). */
    @JvmField val dragThreshold: Float = 50f

    /**
     * detectTapGestures(onDoubleTap, onLongPress, onTap) run on the caller's continuation; a null handler (its bit set
     * in mask) keeps the default. Returns COROUTINE_SUSPENDED while the detector waits.
     */
    @JvmStatic
    fun detectGestures(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        continuation: Continuation<Unit>,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ): Any? {
        val detect: suspend () -> Unit = { scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap) }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Re-entered by its resumed frame (ContinuationState2, its label's sign bit set); the awaited
     * call's body is in no file, so the resumed value completes it.
     */
    @JvmStatic
    fun await(@Suppress("UNUSED_PARAMETER") target: Settings3?, @Suppress("UNUSED_PARAMETER") timeout: Long, continuation: Continuation<*>): Any? {
        val frame = continuation as ContinuationState2
        frame.label = frame.label and Int.MAX_VALUE
        return frame.result
    }

    /**
     * The drag loop (for [pointerId], handing each change to onResult) re-entered by its resumed frame
     * (PlayerContinuation, its label's sign bit set); the loop's body is in no file, so the resumed value completes it.
     */
    @JvmStatic
    fun collect(
        @Suppress("UNUSED_PARAMETER") scope: FlowCollectorScope?,
        @Suppress("UNUSED_PARAMETER") pointerId: Long,
        @Suppress("UNUSED_PARAMETER") onResult: Function1<*, *>?,
        continuation: Continuation<*>
    ): Any? {
        val frame = continuation as PlayerContinuation
        frame.label = frame.label and Int.MAX_VALUE
        return frame.result
    }
}
