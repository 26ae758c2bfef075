package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class DismissibleEntry(
    initialProgress: Any?,
    val owner: FunctionPair<*, *>,
    animation: Resource,
    startTime: Long,
    val item: Any?,
    val durationMs: Long,
    val onFinished: () -> Unit
) {

    /** Whether the entry is still running */
    val isRunning = mutableStateOf(true)


    /** Current value, initialised from [initialProgress] */
    @JvmField val progress: MutableState<Any?> = mutableStateOf(initialProgress)

    var animation = PairUtils.copyOf(animation)
         set(value) { field = value
         }

    var startTime: Long = startTime

    /** last frame time, Long.MIN_VALUE until set */
    var lastFrame: Long = Long.MIN_VALUE

    /**
     * isRunning is cleared before the callback, so onFinished sees the entry already stopped.
     */
    fun dismiss() {
        isRunning.value = false
        // Runs on every call, so dismissing twice calls onFinished twice.
        onFinished()
    }

}
