/*
 * Keeps one of two unrelated states: wheel-scroll flinging or profile asset writing. In the wheel
 * path, fling records the received delta in the velocity trackers and merges it with every delta
 * still waiting in the channel. It turns the result into an axis velocity and runs a
 * FlingStepBlock through top, which may call continueFling for more deltas. It then reports a
 * velocity to the stop callback. The Any? fields are cast to the wheel or asset types, so each
 * method needs an instance built by the matching constructor.
 */
package app.core

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope

/**
 * Holds one of two states, chosen by the constructor: the wheel-scroll fling state (scroll logic,
 * config, stop callback, pending delta channel and velocity tracker) or the asset writer state
 * (executor, diagnostics, asset name, target file and SDK dependent version bytes).
 */
class FlingController {
    /**
     * Holds a ScrollLogic in the wheel state or an Executor in the asset state; primarySpeed and
     * me cast it to those types.
     */
    val primary: Any?
    val secondary: Any?
    val payload: Serializable?
    var extra: Any? = null
    /**
     * Holds the delta channel in the wheel state, which reduceAll and continueFling read, and the
     * target File in the asset state.
     */
    val flo: Any?
    var offsetAnimatable: Any? = null
    /**
     * Set only while top runs a step block; it is false at every other time.
     */
    var computeDampedDelta: Boolean = false
    var assetName: Any? = null

    constructor(
        packet: ScrollLogic,
        config: ScrollConfig,
        onStopped: ScrollStopCallback,
        density: DensityHolder,
    ) {
        primary = packet
        secondary = config
        payload = onStopped
        extra = density
        // This channel takes the pending deltas that fling merges through reduceAll.
        flo = ChannelBuilder.build(Int.MAX_VALUE, 6, null)
        // Keeps separate x and y trackers, which addInputToQueue feeds and fling reads at the end.
        offsetAnimatable = AxisVelocityTracker(10)
    }

    constructor(
        manager: AssetManager,
        executor: Executor,
        diagnostics: ProfileDiagnostics,
        assetName: String,
        file: File,
    ) {
        computeDampedDelta = false
        primary = executor
        secondary = diagnostics
        this.assetName = assetName
        flo = file
        // SDK 31 and above share one value, 28 to 30 share another, and 26 and 27 each have their
        // own. For example, SDK 29 gives forSdk28 and SDK 25 gives a null payload.
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray?
        if (sdk >= 31) {
            version = ProfileVersions.forSdk31
        } else {
            version = when (sdk) {
                26 -> ProfileVersions.forSdk26
                27 -> ProfileVersions.forSdk27
                28, 29, 30 -> ProfileVersions.forSdk28
                else -> null
            }
        }
        payload = version
    }

    /** The wheel state's pending deltas (the channel the receive loop, ChannelCollector, reads). */
    @Suppress("UNCHECKED_CAST")
    val eventChannel: DeltaChannel get() = flo as DeltaChannel

    /** The wheel state's density, for the fling's thresholds in px. */
    val density: DensityHolder get() = extra as DensityHolder

    /** The wheel state's scroll logic. */
    val state: Any? get() = primary

    /** The receive loop's job marker, cleared when the loop ends. */
    var assetPath: Any? = null

    /** One received delta flung on the given scroll logic (the companion's fling). */
    suspend fun fling(state: SessionStore, event: ScrollDelta, threshold: Float, speed: Float) =
        fling(this, state as ScrollLogic, event, threshold, speed)

    fun primarySpeed(scope: ScrollScopeHolder, delta: Float): Float {
        val packet = primary as ScrollLogic
        // Reverses the delta, scrolls by it, and reverses the offset that was consumed. The result
        // is the scrolled amount along the axis.
        val offset = packet.toOffset(packet.reverseValue(delta))
        val logic = scope.logic
        return packet.axisValue(packet.reverseOffset(logic.performScroll(logic.scrollScope, offset, 1)))
    }

    @Throws(IOException::class)
    fun viewportTopPx(manager: AssetManager, name: String): FileInputStream? {
        // A missing asset gives null instead of an exception; other IOExceptions still propagate.
        try {
            return manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            e.message?.contains("compressed")
            return null
        }
    }

    fun me(code: Int, data: Serializable?) {
        // Runs on the asset state's executor, so calling it on a wheel-state instance fails the
        // Executor cast.
        val task = ResultRunnable(code, 3, this, data)
        (primary as Executor).execute(task)
    }

    fun addInputToQueue(delta: ScrollDelta) {
        val time = delta.timeMillis
        val tracker = offsetAnimatable as AxisVelocityTracker
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits
        val packed = delta.value
        // Example: packed 0x3F80000040000000 gives x = 1.0f from the high word and y = 2.0f from
        // the low word.
        val initialX = Float.fromBits((packed shr 32).toInt())
        (tracker.xTracker as AxisTracker).addDataPoint(time, initialX)
        val initialY = Float.fromBits((packed and 0xffffffffL).toInt())
        (tracker.yTracker as AxisTracker).addDataPoint(time, initialY)
    }

    suspend fun top(packet: ScrollLogic, block: FlingStepBlock) {
        // The flag is true only while the step block runs inside its own coroutine scope.
        computeDampedDelta = true
        coroutineScope(ScrollInScope(packet, block, null))
        computeDampedDelta = false
    }

    companion object {
        @JvmStatic
        suspend fun fling(
            controller: FlingController,
            packet: ScrollLogic,
            frameFormatName: ScrollDelta,
            mode: Float,
            verticalAmp: Float,
        ) {
            // Starts as the received delta and grows to include any queued deltas, so the velocity
            // covers every delta taken so far.
            val finalVel = RefBox(0)
            finalVel.value = frameFormatName
            controller.addInputToQueue(frameFormatName)
            // Takes the rest of the queue in one merged delta. It is added to the trackers on its
            // own, since the first delta is already there.
            val queuedVel = reduceAll(controller.flo as DeltaChannel)
            if (queuedVel != null) {
                controller.addInputToQueue(queuedVel)
                finalVel.value = (finalVel.value as ScrollDelta).combine(queuedVel)
            }

            val initialVelocity = FloatBox()
            initialVelocity.value = packet.axisValue(packet.reverseOffset((finalVel.value as ScrollDelta).value))

            // A near-zero velocity returns early, so the step block and the stop callback never
            // run.
            if (ZeroCheck.isNearZero(initialVelocity.value)) {
                return
            }

            val animationState = RefBox(0)
            animationState.value = AnimationStateFactory.create(0f, 0f, 30)
            val step = FlingStepBlock(initialVelocity, animationState, finalVel, mode, controller, verticalAmp, packet, null)
            controller.top(packet, step)

            val tracker = controller.offsetAnimatable as AxisVelocityTracker
            var packedAtThreshold = FloatPacking.pack(
                (tracker.xTracker as AxisTracker).calculateVelocity(Float.MAX_VALUE),
                (tracker.yTracker as AxisTracker).calculateVelocity(Float.MAX_VALUE),
            )
            // Without a tracked velocity, derive one from the scrolled distance
            if (packedAtThreshold == 0L) {
                // Example: velocity 500 and verticalAmp 3 give speed min(5, 3) = 3. If
                // reverseValue leaves the sign as 1, direction is 3000, packed on x for horizontal
                // scrolling and on y otherwise.
                val speed = Math.min(Math.abs(initialVelocity.value) / 100, verticalAmp)
                val sign = Math.signum(initialVelocity.value)
                val direction = packet.reverseValue(sign) * speed * 1000
                packedAtThreshold = if (direction == 0f) {
                    0L
                } else if (packet.orientation == ScrollOrientation.Horizontal) {
                    FloatPacking.pack(direction, 0f)
                } else {
                    FloatPacking.pack(0f, direction)
                }
            }

            (controller.payload as ScrollStopCallback).invoke(VelocityValue(packedAtThreshold))
        }

        @JvmStatic
        suspend fun continueFling(
            controller: FlingController,
            target: RefBox,
            availableFlowDelta: FloatBox,
            packet: ScrollLogic,
            animationState: RefBox,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout ends the fling without waiting for a delta.
            if (timeoutMillis < 0L) {
                return false
            }

            // Null means no delta arrived before the timeout.
            val next = Timeouts.runOrNull(timeoutMillis, NextDeltaBlock(controller, null)) as ScrollDelta?
            val result: Boolean
            if (next != null) {
                // Keeps the previous target's applyImmediately flag and takes the value and time
                // from the new delta.
                val applyImmediately = (target.value as ScrollDelta).applyImmediately
                val packed = next.value
                target.value = ScrollDelta(packed, next.timeMillis, applyImmediately)
                availableFlowDelta.value = packet.axisValue(packet.reverseOffset(packed))
                // A new animation state makes the next step start from zero.
                animationState.value = AnimationStateFactory.create(0f, 0f, 30)
                controller.addInputToQueue(next)
                // True keeps the fling going; a near-zero delta stops it.
                result = !ZeroCheck.isNearZero(availableFlowDelta.value)
            } else {
                result = false
            }
            return result
        }

        /** Combines all deltas currently pending in the channel, or returns null if there are none. */
        @JvmStatic
        fun reduceAll(flo: DeltaChannel): ScrollDelta? {
            val poll = ChannelPoll(flo, 25)
            var total: ScrollDelta? = null
            val iterator = SequenceBuilders.iterator(PollingSequenceBlock(poll, null))
            // Folds the deltas in arrival order: a, b, c become (a combine b) combine c, and an
            // empty queue returns null.
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (total != null) {
                    next = total.combine(next)
                }
                total = next
            }
            return total
        }
    }
}
