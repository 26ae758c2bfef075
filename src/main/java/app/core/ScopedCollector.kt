package app.core

import kotlin.coroutines.Continuation

class ScopedCollector(
    private val flow: StateCollectContinuation,
    private val session: PlayerSession
) {
    // PlayerSession's form: the trailing completion is the launch's, unused here.
    constructor(flow: StateCollectContinuation, session: PlayerSession, completion: Continuation<*>?) : this(flow, session)

    suspend fun collect(scope: DragScopeHolder) {
        // Suspends for as long as flow runs with this handler.
        val handler = ResultHandler2(9, scope, session)
        flow(handler)
    }
}
