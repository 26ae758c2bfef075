package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job DispatchLambda kind 11 starts when its item gains focus (cancelling the one before). It holds the state it
 * was given; the first commit shows no change made to it, so the job ends at once.
 */
class FocusStateJob(@JvmField val state: MutableState<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {}
}
