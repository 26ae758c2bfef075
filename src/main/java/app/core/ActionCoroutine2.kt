package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Body of the coroutine launched for the captured counter state.
suspend fun actionCoroutine2(source: CounterState) {
    // Suspends for as long as collectCounter keeps collecting from source.
    FlowUtil.collectCounter(source, 2)
}

// The coroutine as ViewModelLaunchAction launches it (a completion-taking constructor).
class ActionCoroutine2(val source: CounterState) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(source: CounterState, completion: Continuation<Unit>?) : this(source)

    override suspend fun invoke(scope: CoroutineScope) = actionCoroutine2(source)
}
