package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollector(
    private val flow: StateCollectContinuation?,
    private val session: PlayerSession?
) : FlowCollector<Any?> {
    private var kind = 0
    private var viewModel: AppViewModel? = null
    private var scope: CoroutineScope? = null

    // ObservedFlowCollector's form: each value emitted is kept as the view model's latest.
    constructor(kind: Int, viewModel: AppViewModel, scope: CoroutineScope) : this(null, null) {
        this.kind = kind
        this.viewModel = viewModel
        this.scope = scope
    }

    override suspend fun emit(value: Any?) {
        viewModel?.latest?.value = value
    }

    // PlayerSession's form: the trailing completion is the launch's, unused here.
    constructor(flow: StateCollectContinuation, session: PlayerSession, completion: Continuation<*>?) : this(flow, session)

    suspend fun collect(scope: DragScopeHolder) {
        // Suspends for as long as flow runs with this handler.
        val handler = ResultHandler2(9, scope, session!!)
        flow!!(handler)
    }
}
