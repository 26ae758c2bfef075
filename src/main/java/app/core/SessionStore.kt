package app.core

/**
 * The store that [userInputJob] and [timedEmitJob] dispatch to: each action reaches it with the source it came from.
 * No file of the first commit implements it or shows what it does with an action.
 */
interface SessionStore {
    suspend fun dispatch(source: InputSource, action: InputAction)

    /** In [LoadMovieTask]'s role (a scroll's logic): the distance along the scroll axis of a packed offset. */
    fun targetValue(offset: Long): Float

    /** In [MenuAndInsetsHelper]'s nested-scroll role: true while a fling of this store runs. */
    val isFinished: Boolean

    /** Flings with the packed velocity [available]; gives back the velocity left over. */
    suspend fun settle(available: Long): PackedValue

    /** The scrollable state that raw scroll deltas go to. */
    val state: StoreState

    /** A distance along the scroll axis as a packed offset (0 on the other axis). */
    fun toOffset(delta: Float): Long

    /** The distance along the scroll axis of a packed offset. */
    fun fromOffset(offset: Long): Float

    /** [delta] negated when the scroll direction is reversed. */
    fun reverseIfNeeded(delta: Float): Float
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
