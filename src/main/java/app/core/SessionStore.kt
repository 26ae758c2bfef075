package app.core

import androidx.compose.foundation.gestures.ScrollScope

/**
 * The store that [userInputJob] and [timedEmitJob] dispatch to: each action reaches it with the source it came from.
 * No file of the first commit implements it or shows what it does with an action.
 * An abstract class, as ForwardingLambda kind 22 reads [baseValue] and [factor] as fields.
 */
abstract class SessionStore {
    abstract suspend fun dispatch(source: InputSource, action: InputAction)

    /** In [LoadMovieTask]'s role (a scroll's logic): the distance along the scroll axis of a packed offset. */
    abstract fun targetValue(offset: Long): Float

    /** In [MenuAndInsetsHelper]'s nested-scroll role: true while a fling of this store runs. */
    abstract val isFinished: Boolean

    /** Flings with the packed velocity [available]; gives back the velocity left over. */
    abstract suspend fun settle(available: Long): PackedValue

    /** The scrollable state that raw scroll deltas go to. */
    abstract val state: StoreState

    /** A distance along the scroll axis as a packed offset (0 on the other axis). */
    abstract fun toOffset(delta: Float): Long

    /** The distance along the scroll axis of a packed offset. */
    abstract fun fromOffset(offset: Long): Float

    /** [delta] negated when the scroll direction is reversed. */
    abstract fun reverseIfNeeded(delta: Float): Float

    /** The scroll scope and source of the scroll that runs now, as ForwardingLambda kind 22 scrolls through them. */
    @JvmField var baseValue: ScrollScope? = null
    @JvmField var factor: InputSource = InputSource.UserInput

    /**
     * Scrolls [scope] by the packed offset [delta] along the scroll axis (as [MenuAndInsetsHelper.clampOffset] does
     * with [state]); gives back the part used, packed.
     */
    fun addDuration(scope: ScrollScope?, delta: Long, source: InputSource): Long =
        toOffset(reverseIfNeeded(scope!!.scrollBy(reverseIfNeeded(fromOffset(delta)))))
}

/** A [SessionStore]'s scrollable state. */
interface StoreState {
    fun isIdle(): Boolean

    /** Scrolls by [delta] at once; gives back the part used. */
    fun dispatch(delta: Float): Float
}

/** Where a dispatched action comes from; the callers name only user input. */
enum class InputSource { UserInput }

/** An action dispatched to a [SessionStore]. */
interface InputAction
