package app.core

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import java.io.Serializable
import kotlin.collections.Iterator
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

// The types FlingController reads, written from its use. Compose's public orientation and
// one-axis velocity tracker are joined under the names it uses; the asset writer's diagnostics
// are the result role CompatUtils plays (CapacitySpec).

typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
typealias AxisTracker = VelocityTracker1D
typealias ProfileDiagnostics = CapacitySpec
typealias DeltaChannel = Channel<ScrollDelta>

/** The scroll axis' conversions between a packed offset (x high, y low 32 bits) and a value on the axis. */
interface ScrollLogic {
    val orientation: ScrollOrientation

    fun toOffset(value: Float): Long

    /** The value with its sign reversed when the scroll direction is reversed. */
    fun reverseValue(value: Float): Float

    fun axisValue(offset: Long): Float

    fun reverseOffset(offset: Long): Long

    /** Runs block while this logic holds the scroll. */
    suspend fun scroll(block: suspend (ScrollScopeHolder) -> Unit)
}

/** Scrolls by a packed offset in a scroll scope and returns what was consumed. */
interface ScrollPerformer {
    val scrollScope: Any?

    fun performScroll(scope: Any?, offset: Long, source: Int): Long
}

/** The scope a fling step scrolls in. */
interface ScrollScopeHolder {
    val logic: ScrollPerformer
}

interface ScrollConfig

/** Told the velocity a wheel fling ended with. */
fun interface ScrollStopCallback : Serializable {
    fun invoke(velocity: VelocityValue)
}

/** A velocity, x in the high and y in the low 32 bits (float bits). */
class VelocityValue(val packed: Long)

object ChannelBuilder {
    /** A channel of the given capacity; mask and onUndelivered are the defaults' marks. */
    @JvmStatic
    fun build(capacity: Int, mask: Int, onUndelivered: Any?): DeltaChannel = Channel(capacity)
}

/** One wheel scroll: a packed offset, its time and whether it applies without animation. */
class ScrollDelta(val value: Long, val timeMillis: Long, val applyImmediately: Boolean) {
    /** Both offsets added, at the later time; applied at once if either is. */
    fun combine(other: ScrollDelta): ScrollDelta = ScrollDelta(
        FloatPacking.pack(
            Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt()),
            Float.fromBits(value.toInt()) + Float.fromBits(other.value.toInt()),
        ),
        maxOf(timeMillis, other.timeMillis),
        applyImmediately || other.applyImmediately,
    )
}

object FloatPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

object ZeroCheck {
    /** Less than half a pixel. */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = abs(value) < 0.5f
}

/** A velocity tracker per axis, fed the wheel deltas (differential data). */
class AxisVelocityTracker(kind: Int) {
    val xTracker: Any = VelocityTracker1D(true)
    val yTracker: Any = VelocityTracker1D(true)
}

/** An object slot shared between fling steps. */
class RefBox(kind: Int) {
    var value: Any? = null
}

object AnimationStateFactory {
    /** A float animation state at initialValue moving at initialVelocity; mask marks the defaults. */
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}

/** The profile versions the asset writer writes, by SDK. */
object ProfileVersions {
    @JvmField val forSdk26 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val forSdk27 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0)
    @JvmField val forSdk28 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val forSdk31 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
}

/** Hands a result code and its data to the asset writer's diagnostics, on its executor. */
class ResultRunnable(val code: Int, val kind: Int, val controller: FlingController, val data: Serializable?) : Runnable {
    override fun run() {
        (controller.secondary as ProfileDiagnostics).onResult(code, data)
    }
}

/** The deltas pending in a channel, polled without waiting. */
class ChannelPoll(val channel: Any?, val kind: Int)

class PollingSequenceBlock(val poll: ChannelPoll, val completion: Any?)

object SequenceBuilders {
    /** Each delta the channel holds now, until it has none. */
    @JvmStatic
    fun iterator(block: PollingSequenceBlock): Iterator<Any?> {
        @Suppress("UNCHECKED_CAST")
        val channel = block.poll.channel as DeltaChannel
        return generateSequence { channel.tryReceive().getOrNull() }.iterator()
    }
}

/** Waits for the next delta sent to the controller's channel. */
class NextDeltaBlock(val controller: FlingController, val completion: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): ScrollDelta = (controller.flo as DeltaChannel).receive()
}

object Timeouts {
    /** The block's result, or null when it takes longer than timeoutMillis. */
    @JvmStatic
    suspend fun runOrNull(timeoutMillis: Long, block: NextDeltaBlock): Any? = withTimeoutOrNull(timeoutMillis) { block.run() }
}

/** Runs a fling step while the scroll logic holds the scroll. */
class ScrollInScope(val packet: ScrollLogic, val block: FlingStepBlock, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        packet.scroll { holder -> block.run(holder) }
    }
}

/**
 * Animates a wheel fling: the distance on the scroll axis is scrolled frame by frame; a delta that
 * arrives within a frame of the end restarts the animation toward it.
 */
class FlingStepBlock(
    val distance: FloatBox,
    val animationState: RefBox,
    val target: RefBox,
    val mode: Float,
    val controller: FlingController,
    val verticalAmp: Float,
    val packet: ScrollLogic,
    val completion: Any?,
) {
    suspend fun run(scope: ScrollScopeHolder) {
        do {
            var last = 0f
            @Suppress("UNCHECKED_CAST")
            val state = animationState.value as AnimationState<Float, AnimationVector1D>
            state.animateTo(distance.value, sequentialAnimation = false) {
                val delta = value - last
                val consumed = controller.primarySpeed(scope, delta)
                last = value
                // Whatever the content could not take ends the fling.
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } while (FlingController.continueFling(controller, target, distance, packet, animationState, FRAME_MILLIS))
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
