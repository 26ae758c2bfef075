package app.core

// Body of the coroutine launched for the captured counter state.
suspend fun actionCoroutine2(source: CounterState) {
    // Suspends for as long as collectCounter keeps collecting from source.
    FlowUtil.collectCounter(source, 2)
}
