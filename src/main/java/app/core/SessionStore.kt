package app.core

/**
 * The store that [userInputJob] and [timedEmitJob] dispatch to: each action reaches it with the source it came from.
 * No file of the first commit implements it or shows what it does with an action.
 */
interface SessionStore {
    suspend fun dispatch(source: InputSource, action: InputAction)

    /** In [LoadMovieTask]'s role (a scroll's logic): the distance along the scroll axis of a packed offset. */
    fun targetValue(offset: Long): Float
}

/** Where a dispatched action comes from; the callers name only user input. */
enum class InputSource { UserInput }

/** An action dispatched to a [SessionStore]. */
interface InputAction
