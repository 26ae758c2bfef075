package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize

/**
 * The scope a ContinuationState frame keeps (its owner), and that TimedContinuation awaits: [await]
 * waits at most [timeout] milliseconds for [target] and throws AwaitException when the time is up.
 * In SyncUtils it is a gesture's pointer-event scope: [request] reads the next event in a pass.
 */
interface FlowCollectorScope {
    suspend fun await(timeout: Long, target: Any?): Any?

    suspend fun request(mode: PathMetadata): TimeUnitHandle

    /** Runs [block], throwing AwaitException when it takes more than [timeMillis]. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend FlowCollectorScope.() -> T): T

    fun clock(): ViewConfiguration

    val owner: FlowCollectorScope get() = this

    /** The size of the input area. */
    val handle: IntSize

    /** The padding the input area is grown by for touch. */
    fun bounds(): Size
}
