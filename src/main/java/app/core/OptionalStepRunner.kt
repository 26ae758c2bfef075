package app.core

private suspend fun ComposeContentHolder.runOptionalStep(
    request: Request2,
    handler: Handler2,
) {
    // A null owner is skipped; handler.handle still runs afterwards.
    owner?.invoke()
    handler.handle(request)
}
