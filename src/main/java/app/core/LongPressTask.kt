package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A key held down (KeyEventHandler4 mode 1): once it has been held 600 ms, the press in pressTime counts as a long
 * press and onLongPress runs; a release before then resets pressTime and leaves it a click.
 */
class LongPressTask(
    private val onLongPress: Function0<*>,
    private val pressTime: MutableState<Any?>,
    private val longPressed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        val start = pressTime.value
        delay(600)
        if (pressTime.value == start) {
            longPressed.value = true
            onLongPress.invoke()
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
