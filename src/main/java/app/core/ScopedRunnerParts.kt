package app.core

import kotlinx.coroutines.Job

// The types ScopedRunner and DispatchLambda2 kind 2 (its scroll frame) read, written from their use: the
// bring-into-view node's state, the scrolling logic it scrolls through and the scope a scroll runs in.

typealias RunPriority = androidx.compose.foundation.MutatePriority

/**
 * The node's state ScopedRunner keeps (RunnerState): its scroll direction, its scrolling logic and its requests' job;
 * its bring-into-view requests and viewport are mC's.
 */
open class ScrollerHolder(
    @JvmField val normalDirection: Boolean,
    @JvmField val scrollLogic: DefaultScrollable2D,
    val job: Job,
) : mC() {
    override fun isVertical() = scrollLogic.orientation == ScrollOrientation.Vertical

    var running = false
    var finished = false

    /** The scrolling logic a scroll runs on. */
    val session: DefaultScrollable2D get() = scrollLogic
}

typealias RunnerState = ScrollerHolder

/**
 * The scrolling logic under the names kind 2 calls: FlingController's ScrollLogic (axis conversions, scroll)
 * and ScrollPerformer (performScroll in its scope).
 */
abstract class DefaultScrollable2D : ScrollLogic, ScrollPerformer {
    @JvmField var scope: Any? = null

    override val scrollScope: Any? get() = scope

    fun reverseIfNeeded(offset: Long): Long = reverseOffset(offset)

    fun toFloat(offset: Long): Float = axisValue(offset)

    /** Runs block while this logic holds the scroll; ScrollLogic's scroll takes no priority. */
    suspend fun run(priority: RunPriority, block: suspend (ScrollOwner) -> Unit) = scroll { block(ScrollOwner(this)) }
}

/** The scope a scroll runs in. */
class ScrollOwner(@JvmField val scrollLogic: DefaultScrollable2D) : ScrollScopeHolder {
    override val logic: ScrollPerformer get() = scrollLogic
}

/**
 * The scroll ScopedRunner runs: the animation's offset is scrolled to zero frame by frame (kind 2 of
 * DispatchLambda2 cancels job when a frame is not consumed); after each frame ActionRunner kind 2 (the node's
 * request update) resumes the requests now in view and resets the offset from the consumer.
 */
class ScopedBlock(
    private val animation: FloatAnimatable,
    private val runner: RunnerState,
    private val consumer: ScrollConsumer,
    private val job: Job,
) : suspend (ScrollOwner) -> Unit {
    override suspend fun invoke(owner: ScrollOwner) {
        animation.animateToZero(DispatchLambda2(runner, animation, job, owner), ActionRunner(runner, animation, consumer, 2))
    }
}
